/*
 * Puts the laser slot into RELOAD on every longSetting change, so SlotController counts it down
 * from the full time stored in progress.
 */
package unnamed;

class ReloadTimeListener implements ChangeListener2 {
	
	final LaserSlot slot;

	ReloadTimeListener(LaserSlot slot) {
		this.slot = slot;
	}
	
	public void onReloadStarted(Long last, Long now) {
		// restart the countdown from the full reload time
		slot.flashDuration = slot.progress;
		slot.state.setValue(WeaponState.RELOAD);
	}

	@Override
	public void onChange(Object last, Object now) {
		onReloadStarted((Long) last, (Long) now);
	}
}
