package unnamed;

/**
 * Follows the ammo count of one laser or rocket type for its wheel slot: the count shows on the
 * dial, and a slot without ammo is disabled until ammo comes back. A reloading slot keeps its
 * reload state.
 */
class LaserStateListener implements ChangeListener3 {

    final InteractiveWidget slot;

    LaserStateListener(InteractiveWidget slot) {
        this.slot = slot;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        slot.interpolator.setValue(newValue);
        if (newValue == 0) {
            slot.state.setValue(WeaponState.DISABLED);
        } else if (slot.state.getValue() == WeaponState.DISABLED) {
            slot.state.setValue(WeaponState.ENABLED);
        }
    }
}
