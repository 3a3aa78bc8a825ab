/*
 * Small reload badge for one slot: a spinner behind the slot's icon, shown only while the slot
 * reloads. Visibility changes are reported to visibilityListener, which SlotRing uses to re-lay
 * the ring. Checked slots also get listeners for spinner color and progress.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SlotWidget extends DebugGroup {
	
	ReloadSpinner spinner;
	TextureImage icon;
	VisibilityListener visibilityListener;
	
	float scale = 2f;

	public SlotWidget(InteractiveWidget slot) {
		// Runs before any listener is set, so this first hide reports nothing.
		hide();
		
		spinner = new ReloadSpinner();
		addActor(spinner);
		
		if (slot.text != null) {
			icon = new TextureImage(slot.text);
			addActor(icon);
			if (slot.color != null) {
				icon.setColor(slot.color);
			}
		}
		
		slot.state.addChangeListener(new SlotStateListener(this));
		if (slot.checked) {
			slot.state.addChangeListener(new SlotColorListener(this));
			slot.animation.addChangeListener(new SlotProgressListener(this));
		}
		
		setSize(20, 20);
	}
	
	void show() {
		setVisible(true);
	}
	
	void hide() {
		setVisible(false);
	}
	
	@Override
	public void setVisible(boolean visible) {
		boolean wasVisible = isVisible();
		super.setVisible(visible);
		
		// Only real changes are reported, so repeated hide calls cause no extra layout.
		if (visible != wasVisible && visibilityListener != null) {
			visibilityListener.changed(visible);
		}
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		if (icon != null) {
			icon.setSize(getWidth(), getHeight());
			icon.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
		}
		
		// The spinner is twice the badge size, e.g. 20 gives 40, centered behind the icon.
		spinner.setSize(getWidth() * scale, getHeight() * scale);
		spinner.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
	}
}
