package unnamed;

/**
 * Predefined horizontal positions.
 */
public enum HorizontalPosition {

	/**
	 * BEGIN and END are distinct values from LEFT and RIGHT.
	 */
	BEGIN,

	LEFT,

	RIGHT,

	END;

}
