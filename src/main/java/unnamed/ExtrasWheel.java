/*
 * Half-circle wheel of the six extension slots that hides itself when every slot is HIDDEN,
 * rechecking on each slot state change.
 */
package unnamed;

public class ExtrasWheel extends RadialWheel {
	
	public ExtrasWheel(AiBehavior target) {
		// Set before the angle calls, because setAngle reads the offset to place the inner ring.
		setOffset(60);
		setAngle(270f);
		setArcSize(180f);
		
		setCenterIcon("hud/chbtn_icon_exts.png");
		addSlot(new EquipmentSlot2(6, target));
		addSlot(new EquipmentSlot2(1, target));
		addSlot(new EquipmentSlot2(3, target));
		addSlot(new EquipmentSlot2(2, target));
		addSlot(new EquipmentSlot2(4, target));
		addSlot(new EquipmentSlot2(5, target));
	}

	@Override
	protected void addSlot(InteractiveWidget slot) {
		super.addSlot(slot);
		slot.state.addChangeListener((old, now) -> {
			updateVisibility();
		});
	}

	private void updateVisibility() {
		// visibility is left untouched while the old extensions panel is on
		if ((Boolean) Settings.oldExtsPanelOn.getValue()) {
			return;
		}
		
		int visible = 0;
		// Counts slots not HIDDEN, e.g. all six HIDDEN gives 0 and hides the wheel, while one
		// shown slot keeps it visible.
		for (int i = 0; i < slots.size; i++) {
			if (slots.get(i).slot.state.getValue() == WeaponState.HIDDEN) {
				continue;
			}
			visible++;
		}
		setVisible(visible > 0);
	}
}
