package unnamed;

/**
 * Forwards laser ammo level changes to the panel.
 */
class AmmoModeListener implements AmmoLevelListener {
	
	final LaserPanel panel;

	AmmoModeListener(LaserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onLevelChanged(AmmoLevel mode) {
		panel.setAmmoLevel(mode);
	}
}
