/*
 * Padding and background tint that InfoCard reads for layout and coloring.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class CardStyle { 
	public int paddingX = 10;
	public int paddingY = 10;
	Color tint = UiStyles.slateBlue;

	protected CardStyle() {
	}
}
