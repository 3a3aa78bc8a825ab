/*
 * Long and short band arrays, either fresh arrays of 23 and 14 or the given arrays stored
 * uncopied.
 */
package unnamed;

class ScaleFactors {
	public int[] longBands;
	public int[] shortBands;

	public ScaleFactors() {
		this.longBands = new int[23];
		this.shortBands = new int[14];
	}

	public ScaleFactors(int[] longBands, int[] shortBands) {
		this.longBands = longBands;
		this.shortBands = shortBands;
	}
}
