/*
 * Wheel of five weapon slots over a 200-degree arc, whose selection follows the secondary setting
 * and whose ammo level follows the secondary amounts.
 */
package unnamed;

public class WeaponPanel extends LowAmmoIndicator {

	public WeaponPanel() {
		setArcSize(200f);
		
		addSlot(new FirstWeaponSlot());
		addSlot(new IndexedWeaponSlot(1));
		addSlot(new IndexedWeaponSlot(2));
		addSlot(new IndexedWeaponSlot(3));
		addSlot(new LastWeaponSlot());

		WorldScreen.userData.secondarySetting.addChangeListener(new WeaponSelectionListener(this));
		WorldScreen.userData.secondaryAmounts.addListener(new WeaponModeListener(this));
	}
	
	/**
	 * Only delegates to the parent.
	 */
	@Override
	protected void addController(SlotController slot) {
		super.addController(slot);
	}
}
