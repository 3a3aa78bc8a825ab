/*
 * Badge that shows how many offers are left, as a centred label over a half-transparent black
 * background. Its preferred size is the label's size plus fixed padding.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;

public class LeftCounterBadge extends WidgetGroup {
	private static final Padding2 PADDING = new Padding2(5, 10);
	private final Label label;

	public LeftCounterBadge(int offersLeft) {
		// Copied so that setting the alpha does not change the shared Color.BLACK.
		Color backgroundColor = Color.BLACK.cpy();
		backgroundColor.a = 0.5f;
		ColorDot background = new ColorDot(backgroundColor);
		background.setFillParent(true);
		addActor(background);
		// For example, 3 gives "3  left", with two spaces.
		label = new Label(offersLeft + "  left", UiStyles.labelStyleRoboto14);
		label.setFillParent(true);
		label.setAlignment(Align.center);
		addActor(label);
	}

	@Override
	public float getPrefWidth() {
		// The width and height below both add the static padding to the label's size.
		return label.getPrefWidth() + PADDING.getHorizontalTotal();
	}

	@Override
	public float getPrefHeight() {
		return label.getPrefHeight() + PADDING.getVerticalTotal();
	}
}
