/*
 * Ring of two rotating textures that shows reload progress by turning the background layer.
 * setProgress maps 0 to 1 onto 360 down to 0 degrees, e.g. 0.25 gives 270.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class ReloadSpinner extends DebugGroup {

	RotatingTextureImage circle, background;

	public ReloadSpinner() {
		background = new RotatingTextureImage("hud/lc.png");
		this.addActor(background);
		background.setFillParent(true);

		circle = new RotatingTextureImage("hud/lc_circle.png");
		this.addActor(circle);
		circle.setFillParent(true);

		setSize(30, 30);

		// The starting color is random; SlotColorListener and CenterIcon set it again for real
		// states.
		if (Math.random() > 0.5) {
			setColor(Color.RED);
		} else {
			setColor(Color.GREEN);
		}
		getColor().a = 0.4f;
	
		setRotation(180f);
	}
	
	public void setProgress(float value) {
		background.setPendingRotation((1 - value) * 360);
	}
	
	@Override
	public void setColor(Color new_color) {
		background.setColor(new_color);
		circle.setColor(new_color);
		// The background takes the color as given, while the circle keeps alpha 0.4.
		circle.getColor().a = 0.4f;
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		// The origin is re-centered on each resize so the rotation turns the group around its
		// middle.
		setOrigin(Align.center);
	}
}
