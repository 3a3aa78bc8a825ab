/*
 * A table with a body image that fills the panel and two stroke images, left and right, that meet
 * at the horizontal centre. Each image's load listener calls invalidate, so layout runs again once
 * a texture is ready.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SoftPanel extends PlainTable {

	private final TextureImage body = new TextureImage("ui/lgscreen/auth/panel_soft_body.png");
	private final TextureImage strokeLeft;
	private final TextureImage strokeRight;

	public SoftPanel() {
		body.setLoadListener(() -> invalidate());
		addActor(body);
		body.setFillParent(true);
		strokeLeft = new TextureImage("ui/lgscreen/auth/panel_soft_stroke_left.png", 14, 102, 25, 25);
		strokeLeft.setLoadListener(() -> invalidate());
		addActor(strokeLeft);
		strokeRight = new TextureImage("ui/lgscreen/auth/panel_soft_stroke_right.png", 102, 14, 25, 25);
		strokeRight.setLoadListener(() -> invalidate());
		addActor(strokeRight);
	}

	@Override
	public float getMinWidth() {
		return 232;
	}

	@Override
	public float getMinHeight() {
		return 60;
	}

	@Override
	public void layout() {
		super.layout();
		// Each stroke is half the width plus 3 by the height plus 6. For width 300 and height 60
		// each stroke is 153 by 66; the left one ends at x 150 and the right one starts there, and
		// each sticks out 3 beyond the outer edge, top and bottom.
		strokeLeft.setSize(getWidth() / 2 + 3, getHeight() + 6);
		// The cast drops any fractional width before halving, so a width of 300.7 puts the seam at
		// 150.0.
		strokeLeft.setPosition((int) getWidth() / 2.0F, getHeight() / 2, Align.right);
		strokeRight.setSize(getWidth() / 2 + 3, getHeight() + 6);
		strokeRight.setPosition((int) getWidth() / 2.0F, getHeight() / 2, Align.left);
	}
}
