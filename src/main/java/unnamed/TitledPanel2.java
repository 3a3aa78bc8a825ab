/*
 * A panel with a title tab: a left nine-patch sized to the title, a right nine-patch that fills
 * the rest, and the title label near the top left. sizeChanged redoes this split on every resize.
 * setContentSize adds the paddings, so callers can size the panel from their content.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TitledPanel2 extends DebugGroup {
	Image leftImage;
	Image rightImage;
	Label titleLabel;

	float leftPadding = 12;
	float rightPadding = 12;
	float headerHeight = 40;
	float bottomPadding = 10;

	public TitledPanel2(String title) {
		leftImage = new Image(
			new NinePatch(
				GameAssets.getAtlas("ui/ui_els.atlas").findRegion("panel_2_left"),
				16, 34, 45, 17
			)
		);
		addActor(leftImage);
		rightImage = new Image(
			new NinePatch(
				GameAssets.getAtlas("ui/ui_els.atlas").findRegion("panel_2_right"),
				20, 65, 40, 20
			)
		);
		addActor(rightImage);
		titleLabel = new Label(title, UiStyles.labelStyleOsans16);
		addActor(titleLabel);
	}

	@Override
	protected void sizeChanged() {
		float titlePadding = 28;

		// Example: a title 100 wide gives a left part 156 wide, so on a panel 400 wide the right
		// part is 244 wide and starts at x 156.
		float leftWidth = titleLabel.getPrefWidth() + titlePadding * 2;
		leftImage.setSize(leftWidth, getHeight());
		rightImage.setSize(getWidth() - leftWidth, getHeight());
		rightImage.setX(leftWidth);
		// Anchors the label's top-left corner 18 in from the left edge and 4 below the top edge.
		titleLabel.setPosition(18, getHeight() - 4, Align.topLeft);
		super.sizeChanged();
	}

	/** Automatically sets the panel size based on the content */
	public void setContentSize(float width, float height) {
		// Example: content of 300 by 200 gives a panel of 324 by 250.
		setSize(
			width + leftPadding + rightPadding,
			height + headerHeight + bottomPadding
		);
	}

	public float getLeftPadding() {
		return leftPadding;
	}

	public float getRightPadding() {
		return rightPadding;
	}

	public float getBottomPadding() {
		return bottomPadding;
	}
}
