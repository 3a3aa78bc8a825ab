/*
 * Holds two counts and two GranuleInfo entries, both created in the constructor so neither starts
 * null.
 */
package unnamed;

class FrameChannels {
	public int firstCount = 0;
	public int secondCount = 0;
	public GranuleInfo[] granules;

	public FrameChannels() {
		this.granules = new GranuleInfo[2];
		this.granules[0] = new GranuleInfo();
		this.granules[1] = new GranuleInfo();
	}
}
