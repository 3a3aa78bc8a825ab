package unnamed;

/**
 * BACKGROUND takes every layer of the map.
 */
enum MapLayerType {
	BACKGROUND,
	/**
	 * Only takes layers marked to be on top.
	 */
	FOREGROUND,
	/**
	 * Render stuff for minimap. Doesn't move around.
	 */
	MINIMAP
}
