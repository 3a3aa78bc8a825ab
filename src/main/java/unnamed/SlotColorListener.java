/*
 * Colors a slot badge's reload spinner from the weapon state: green for ACTIVE_RELOAD, red for
 * RELOAD, and hidden for any other state.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class SlotColorListener implements ChangeListener2 {
	
	final SlotWidget widget;

	SlotColorListener(SlotWidget widget) {
		this.widget = widget;
	}

	public void onColorChange(WeaponState last, WeaponState now) {
		// An unchanged state leaves the spinner as it is.
		if (last == now) {
			return;
		}
		
		widget.spinner.setVisible(true);
		
		if (now == WeaponState.ACTIVE_RELOAD) {
			widget.spinner.setColor(Color.GREEN);
		} else if (now == WeaponState.RELOAD) {
			widget.spinner.setColor(Color.RED);
		} else {
			widget.spinner.setVisible(false);
		}
	}

	@Override
	public void onChange(Object last, Object now) {
		onColorChange((WeaponState) last, (WeaponState) now);
	}
}
