/*
 * Passes a setting change on to panel visibility, casting both values to Boolean and using only
 * the new one.
 */
package unnamed;

class MinimapVisibilityListener implements ValueChangeListener {
	final MinimapPanel3 panel;

	MinimapVisibilityListener(MinimapPanel3 panel) {
		this.panel = panel;
	}

	public void applyVisibility(Boolean oldValue, Boolean newValue) {
		panel.setVisible(newValue);
	}

	@Override
	public void onValueChange(Object oldValue, Object newValue) {
		applyVisibility((Boolean) oldValue, (Boolean) newValue);
	}
}
