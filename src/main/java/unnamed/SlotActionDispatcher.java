package unnamed;

/**
 * Maps the slot code to the matching use call on the target.
 */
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
		// Codes outside 1 to 6 fall through every branch and do nothing.
		if (code == 1) {
			target.useExtension1();
		} else if (code == 3) {
			target.useExtension3();
		} else if (code == 2) {
			target.useExtension2();
		} else if (code == 4) {
			target.useExtension4();
		} else if (code == 5) {
			target.useExtension5();
		} else if (code == 6) {
			target.useExtension6();
		}
	}
}
