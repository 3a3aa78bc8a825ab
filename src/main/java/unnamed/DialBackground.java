/*
 * Draws the dial's wheel texture over the whole group. setAngle turns an arc size into a pending
 * wheel rotation of 360 minus that arc, and colour is passed only to the wheel.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

class DialBackground extends DebugGroup {
	RotatingTextureImage wheel;

	public DialBackground() {
		wheel =  new RotatingTextureImage("hud/cbwheel.png");
		addActor(wheel);
		wheel.setFillParent(true);
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		setOrigin(Align.center);
	}

	public void setAngle(float totalArcSize) {
		wheel.setPendingRotation(360 - totalArcSize);
	}

	@Override
	public void setColor(Color color) {
		wheel.setColor(color);
	}

}
