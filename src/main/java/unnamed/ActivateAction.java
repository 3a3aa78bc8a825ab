/*
 * Trigger that, when performed, asks the target behavior to select the laser with the index given
 * at construction.
 */
package unnamed;

class ActivateAction implements Trigger {
	
	final AiBehavior target;
	final int index;
	final LaserSlot slot;

	ActivateAction(LaserSlot slot, AiBehavior target, int index) {
		this.slot = slot;
		this.target = target;
		this.index = index;
	}

	@Override
	public void perform() {
		target.selectLaser(index);
	}
}
