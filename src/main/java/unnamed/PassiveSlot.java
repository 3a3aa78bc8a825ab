/*
 * Dial view that ignores setSelected, so pressing never marks it selected.
 */
package unnamed;

public class PassiveSlot extends RotaryDialWidget {

	public PassiveSlot(InteractiveWidget slot) {
		super(slot);
	}
	
	@Override
	public void setSelected(boolean selected) {
	}
}
