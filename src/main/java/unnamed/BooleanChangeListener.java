/*
 * Bridges untyped change notifications to a ToggleDialWidget: both arguments are cast to Boolean
 * and only the new value is passed to setOn.
 */
package unnamed;

class BooleanChangeListener implements ChangeListener2 {
    final ToggleDialWidget owner;
    BooleanChangeListener(ToggleDialWidget owner) {
		super();
		this.owner = owner;
	}
	public void onValueChanged(Boolean from, Boolean to) {
		owner.setOn(to);
	}

	@Override
	public void onChange(Object from, Object to) {
		onValueChanged((Boolean) from, (Boolean) to);
	}
  }
