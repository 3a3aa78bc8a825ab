/*
 * Forwards each secondary ammo level change to the weapon panel's setAmmoLevel.
 */
package unnamed;

class WeaponModeListener implements AmountLevelListener {
	
	final WeaponPanel panel;

	WeaponModeListener(WeaponPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onLevelChanged(AmountLevel mode) {
		panel.setAmmoLevel(mode);
	}
}
