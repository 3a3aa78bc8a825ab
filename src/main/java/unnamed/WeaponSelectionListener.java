/*
 * Passes the new secondary selection id to the panel; an id that matches no slot priority changes
 * nothing.
 */
package unnamed;

class WeaponSelectionListener implements ChangeListener2 {
	
	final WeaponPanel panel;

	WeaponSelectionListener(WeaponPanel panel) {
		this.panel = panel;
	}
	
	public void onSelect(Integer last, Integer now) {
		panel.selectById(now);
	}

	@Override
	public void onChange(Object last, Object now) {
		onSelect((Integer) last, (Integer) now);
	}
}
