/*
 * Shows the slot badge during RELOAD and ACTIVE_RELOAD and hides it in every other state, ignoring
 * unchanged values.
 */
package unnamed;

class SlotStateListener implements ChangeListener2 {
	
	final SlotWidget widget;

	SlotStateListener(SlotWidget widget) {
		this.widget = widget;
	}

	public void onStateChange(WeaponState last, WeaponState now) {
		if (last == now) {
			return;
		}
		
		if (now == WeaponState.RELOAD || now == WeaponState.ACTIVE_RELOAD) {
			widget.show();
		} else {
			widget.hide();
		}
	}

	@Override
	public void onChange(Object last, Object now) {
		onStateChange((WeaponState) last, (WeaponState) now);
	}
}
