package unnamed;

/**
 * Follows the ammunition count of one weapon slot: the count shows on the dial, the slot is DISABLED
 * while the count is zero and ENABLED again once ammunition arrives. Other states, such as a running
 * reload, are left alone.
 */
class LaserStateListener implements ChangeListener3 {
    final InteractiveWidget slot;

    LaserStateListener(InteractiveWidget slot) {
        this.slot = slot;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        slot.interpolator.setValue(newValue);
        // A null or non-positive count disables the slot. A positive count re-enables only a
        // DISABLED slot, so a running reload keeps its state.
        if (newValue == null || newValue <= 0) {
            slot.state.setValue(WeaponState.DISABLED);
        } else if (slot.state.getValue() == WeaponState.DISABLED) {
            slot.state.setValue(WeaponState.ENABLED);
        }
    }
}
