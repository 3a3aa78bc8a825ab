/*
 * Wheel slot for one extension number: it dispatches that extension's use call, shows its icon,
 * and follows its state through a listener registered under the same number.
 */
package unnamed;

public class EquipmentSlot2 extends InteractiveWidget {
	
	private int type;
	
	public EquipmentSlot2(int slot, AiBehavior target) {
		type = slot;
		
		checked = true;
		dirty = true;
		icon = new SlotActionDispatcher(this, slot, target);
		text = GameAssets.getExtensionIconPath(slot);
		WorldScreen.userData.extensions.addListener(slot, new ExtensionStateListener(this));
	}
}
