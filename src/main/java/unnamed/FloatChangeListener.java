package unnamed;

class FloatChangeListener implements ChangeListener2 {
    final RotaryDialWidget owner;
    FloatChangeListener(RotaryDialWidget owner) {
		super();
		this.owner = owner;
	}
	/**
	 * Only the new value is used, as the indicator ring's progress.
	 */
	public void onValueChanged(Float from, Float to) {
		owner.indicator.ring.setProgress(to);
	}

	@Override
	public void onChange(Object from, Object to) {
		onValueChanged((Float) from, (Float) to);
	}


}
