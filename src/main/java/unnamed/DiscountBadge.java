/*
 * Badge that shows a discount percentage centred over a solid colored background. Its preferred
 * size is the label's size plus fixed padding.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;

public class DiscountBadge extends WidgetGroup {
	private static final Padding2 PADDING = new Padding2(5, 15);
	private final Label label;

	public DiscountBadge(int discountPercent) {
		ColorDot background = new ColorDot(Color.valueOf("E65B16"));
		background.setFillParent(true);
		addActor(background);
		// A value of 25 shows "-25%".
		label = new Label("-" + discountPercent + "%", UiStyles.labelStyleOsans16);
		label.setFillParent(true);
		label.setAlignment(Align.center);
		addActor(label);
	}

	@Override
	public float getPrefWidth() {
		// The static padding is added to the label's own preferred width; the height below works
		// the same way.
		return label.getPrefWidth() + PADDING.getHorizontalTotal();
	}

	@Override
	public float getPrefHeight() {
		return label.getPrefHeight() + PADDING.getVerticalTotal();
	}
}
