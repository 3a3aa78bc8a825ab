/*
 * Trigger that maps an extension slot code to the matching use call on the target behavior, e.g.
 * code 6 calls useEntrans, while a code outside 1 to 6 does nothing.
 */
package unnamed;

class SlotActionDispatcher implements Trigger {
	
	final int code;
	final AiBehavior target;
	final EquipmentSlot2 owner;
	
	SlotActionDispatcher(EquipmentSlot2 owner, int code, AiBehavior target) {
		this.owner = owner;
		this.code = code;
		this.target = target;
	}

	@Override
	public void perform() {
		if (code == 1) {
			target.useNBomb();
		} else if (code == 3) {
			target.useEmp();
		} else if (code == 2) {
			target.useWShield();
		} else if (code == 4) {
			target.useInvis();
		} else if (code == 5) {
			target.useFastRepair();
		} else if (code == 6) {
			target.useEntrans();
		}
	}
}
