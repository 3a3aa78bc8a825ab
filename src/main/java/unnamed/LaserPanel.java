/*
 * Wheel of six laser slots with indexes 1 to 6, whose selection follows the primary setting and
 * whose ammo level follows the primary amounts.
 */
package unnamed;

public class LaserPanel extends LowAmmoIndicator {
	
	AiBehavior target;

	public LaserPanel(AiBehavior target) {
		// Assigned first because each slot built below takes the target.
		this.target = target;
		
		addLaserSlot(1);
		addLaserSlot(2);
		addLaserSlot(3);
		addLaserSlot(4);
		addLaserSlot(5);
		addLaserSlot(6);

		WorldScreen.userData.primarySetting.addChangeListener(new LaserSelectionListener(this));
		WorldScreen.userData.primaryAmounts.addListener(new AmmoModeListener(this));
	}
	
	private void addLaserSlot(int index) {
		addSlot(new LaserSlot(index, target));
	}
}
