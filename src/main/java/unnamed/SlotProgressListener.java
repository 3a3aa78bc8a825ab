/*
 * Sends each new animation value to the spinner, so a ratio of 1 means no rotation and 0 a full
 * turn.
 */
package unnamed;

class SlotProgressListener implements ChangeListener2 {
	
	final SlotWidget widget;

	SlotProgressListener(SlotWidget widget) {
		this.widget = widget;
	}
	
	public void onProgress(Float last, Float now) {
		widget.spinner.setProgress(now);
	}

	@Override
	public void onChange(Object last, Object now) {
		onProgress((Float) last, (Float) now);
	}
}
