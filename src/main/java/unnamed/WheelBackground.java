/*
 * Wheel backdrop that swaps between a normal and an active texture, both fitted to its size. It
 * ignores touches.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class WheelBackground extends DebugGroup {
	
	TextureImage bgNormal = new TextureImage("hud/wheel_bg.png");
	TextureImage bgActive;

	public WheelBackground() {
		addActor(bgNormal);
		
		bgActive = new TextureImage("hud/wheel_bg_active.png");
		addActor(bgActive);
		
		setActive(false);
		setTouchable(Touchable.disabled);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		bgNormal.setFitSize(getWidth(), getHeight());
		bgActive.setFitSize(getWidth(), getHeight());
		
		// The origin is centered so the rotation set by the wheel turns the backdrop around its
		// middle.
		setOrigin(Align.center);
	}

	public void setActive(boolean active) {
		bgActive.setVisible(active);
		bgNormal.setVisible(!active);
	}
}
