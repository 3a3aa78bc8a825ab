/*
 * Passes weapon-state changes on to the dial's indicator, and ignores notifications whose old and
 * new states are the same.
 */
package unnamed;

class StateChangeListener implements ChangeListener2 {
	final RotaryDialWidget owner;
	StateChangeListener(RotaryDialWidget owner) {
		super();
		this.owner = owner;
	}
	public void onStateChanged(WeaponState from, WeaponState to) {
		if (from == to)
			return;

		owner.indicator.updateState(to);
	}

	@Override
	public void onChange(Object from, Object to) {
		onStateChanged((WeaponState) from, (WeaponState) to);
	}
	}
