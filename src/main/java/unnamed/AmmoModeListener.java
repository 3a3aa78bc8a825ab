/*
 * Forwards each primary ammo level change straight to the laser panel's setAmmoLevel.
 */
package unnamed;

class AmmoModeListener implements AmountLevelListener {
	
	final LaserPanel panel;

	AmmoModeListener(LaserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onLevelChanged(AmountLevel mode) {
		panel.setAmmoLevel(mode);
	}
}
