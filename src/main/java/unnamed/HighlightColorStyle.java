/*
 * Dot style whose idle color is fixed, parsed from a hex string for each instance.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class HighlightColorStyle extends DefaultDotStyle {

	private Color color = Color.valueOf("00ccffff");

	@Override
	public Color idleColor() {
		return color;
	}

}
