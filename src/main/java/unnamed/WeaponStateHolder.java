/*
 * Observable weapon state owned by an interactive widget, starting as ENABLED.
 */
package unnamed;

class WeaponStateHolder extends ObservableValue<WeaponState> {
    final InteractiveWidget owner;
    WeaponStateHolder(InteractiveWidget owner) {
		super();
		this.owner = owner;
		setValue(WeaponState.ENABLED);
	}

}
