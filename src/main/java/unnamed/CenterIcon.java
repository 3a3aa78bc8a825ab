/*
 * Small icon holder that can draw a reload ring behind a texture icon. Only an active instance
 * adds the ring, takes a 30-unit size and reacts to updateState. An inactive one starts at zero
 * size until setIcon sizes it. The setSize override keeps the ring at twice the holder's size,
 * with ring and icon centered.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class CenterIcon extends DebugGroup {

	ReloadSpinner ring;
	TextureImage icon;

	float size = 30;
	
	final boolean active;

	public CenterIcon(boolean active) {
		this.active = active;
		
		ring = new ReloadSpinner();
		ring.setVisible(false);
		if (active) {
			addActor(ring);
		}
		
		if (active) {
			setSize(size, size);
		} else {
			setSize(0, 0);
		}
	}
	
	public void setIcon(String path) {
		if (icon != null) icon.remove();
		icon = new TextureImage(path);
		
		icon.setSize(size, size);
		icon.setScaling(Scaling.fit);
		addActor(icon);
		
		setSize(size, size);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		ring.setSize(getWidth() * 2, getHeight() * 2);
		ring.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		if (icon != null) {
			icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		}
	}

	public void updateState(WeaponState state) {
		if (!active) {
			return;
		}
		
		ring.setVisible(true);
		
		if (state == WeaponState.ACTIVE_RELOAD) {
			ring.setColor(Color.GREEN);
		} else if (state == WeaponState.RELOAD) {
			ring.setColor(Color.RED);
		} else {
			ring.setVisible(false);
		}
	}
	
	@Override
	public void setColor(Color color) {
		// Only the icon is tinted and the group's own color is left alone, so this does nothing
		// before setIcon.
		if (icon != null) icon.setColor(color);
	}
}
