package unnamed;

/**
 * Forwards weapon ammo level changes to the panel.
 */
class WeaponModeListener implements AmmoLevelListener {
	
	final WeaponPanel panel;

	WeaponModeListener(WeaponPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onLevelChanged(AmmoLevel mode) {
		panel.setAmmoLevel(mode);
	}
}
