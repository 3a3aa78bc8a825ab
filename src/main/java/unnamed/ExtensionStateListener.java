/*
 * Maps each extension state update onto the slot: the ammo goes into the interpolator, then a
 * WeaponState and the reload timing are chosen.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ExtensionState;

class ExtensionStateListener implements ExtensionListener {
	
	final EquipmentSlot2 slot;

	ExtensionStateListener(EquipmentSlot2 slot) {
		this.slot = slot;
	}

	@Override
	public void onChange(ExtensionState state) {
		slot.interpolator.setValue(state.ammo);
		if (state.enabled) {
			if (!state.ready) {
				if (state.activated) {
					slot.state.setValue(WeaponState.ACTIVE_RELOAD);
					
					// Milliseconds become seconds: progress holds the full span, flashDuration the time
					// left, e.g. 1500 becomes 1.5.
					slot.progress = state.fullActiveTime / 1000f;
					slot.flashDuration = state.activeTimeout / 1000f;
				} else {
					slot.state.setValue(WeaponState.RELOAD);
					
					slot.progress = state.fullCooldownTime / 1000f;
					slot.flashDuration = state.cooldownTimeout / 1000f;
				}
			} else {
				slot.state.setValue(WeaponState.ENABLED);
			}
			
			// Zero ammo overrides any state chosen above, so an enabled extension with no charges
			// shows DISABLED even while reloading.
			if (slot.interpolator.getValue().intValue() == 0) {
				slot.state.setValue(WeaponState.DISABLED);
			}
		} else {
			// HIDDEN is what the wheels check to drop a slot from layout and from the visible
			// count.
			slot.state.setValue(WeaponState.HIDDEN);
		}
	}
}
