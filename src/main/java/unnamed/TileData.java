/*
 * Holds parallel per-tile int arrays and a width and height, linked to a VorbisResidueDecoder.
 */
package unnamed;

class TileData {
	int[] tileIds;
	int[] tileTypes;
	int width;
	int[] flags;
	int[] colors;
	int height;
	
	final VorbisResidueDecoder host;
	
	TileData (VorbisResidueDecoder host) {
		this.host = host;
	}
}
