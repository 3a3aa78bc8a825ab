package unnamed;

/**
 * Predefined vertical positions.
 */
public enum VerticalPosition {

	/**
	 * Only two values exist, with no centre option.
	 */
	TOP,

	BOTTOM;

}
