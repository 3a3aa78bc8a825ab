/*
 * Holds four region counts and two ChannelInfo entries, all created in the constructor.
 */
package unnamed;

class GranuleInfo {
	public int[] regionCounts;
	public ChannelInfo[] channels;

	public GranuleInfo() {
		this.regionCounts = new int[4];
		this.channels = new ChannelInfo[2];
		this.channels[0] = new ChannelInfo();
		this.channels[1] = new ChannelInfo();
	}
}
