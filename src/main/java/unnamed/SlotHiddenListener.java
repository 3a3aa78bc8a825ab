/*
 * Re-spaces and re-lays the wheel when a slot enters or leaves HIDDEN, then hides that slot, or
 * shows it again if the wheel is expanded.
 */
package unnamed;

class SlotHiddenListener implements ChangeListener2 {
	
	final SlotController controller;
	final RadialWheel wheel;

	SlotHiddenListener(RadialWheel wheel, SlotController controller) {
		this.wheel = wheel;
		this.controller = controller;
	}
	
	public void onStateChange(WeaponState last, WeaponState now) {
		if (last == now) {
			return;
		}
		
		// Other transitions leave the layout untouched.
		if (now == WeaponState.HIDDEN || last == WeaponState.HIDDEN) {
			wheel.updateSpacing();
			wheel.layoutSlots();
		
			if (now == WeaponState.HIDDEN) {
				controller.playHide();
			} else if (wheel.expanded) {
				controller.playShow();
			}
		}
	}

	@Override
	public void onChange(Object last, Object now) {
		onStateChange((WeaponState) last, (WeaponState) now);
	}
}
