/*
 * Holds 23 long-band limits and 3 rows of 13 short-band limits.
 */
package unnamed;

class ScaleFactorBandTable {
	public int[] longBandLimits;

	public int[][] shortBandLimits;

	public ScaleFactorBandTable() {
		this.longBandLimits = new int[23];

		this.shortBandLimits = new int[3][13];
	}
}
