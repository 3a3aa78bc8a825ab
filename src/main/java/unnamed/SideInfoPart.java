/*
 * Pairs two int arrays, stored as given without copying, with a LayerIIIDecoder reference.
 */
package unnamed;

import javazoom.jl.decoder.LayerIIIDecoder;

class SideInfoPart {
	public int[] leftValues;
	public int[] rightValues;
    final LayerIIIDecoder owner;

    public SideInfoPart(LayerIIIDecoder owner, int[] leftValues, int[] rightValues) {
        this.owner = owner;
        this.leftValues = leftValues;
		this.rightValues = rightValues;
	}
}
