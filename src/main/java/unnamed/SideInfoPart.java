package unnamed;

/**
 * Keeps the given arrays and owner as passed.
 */
class SideInfoPart {
	public int[] leftValues;
	public int[] rightValues;
    final LayerThreeDecoder owner;

    public SideInfoPart(LayerThreeDecoder owner, int[] leftValues, int[] rightValues) {
        this.owner = owner;
        this.leftValues = leftValues;
		this.rightValues = rightValues;
	}
}
