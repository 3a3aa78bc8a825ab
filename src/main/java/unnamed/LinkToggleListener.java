/*
 * Sends each click on a row's checkbox to one of two handlers, chosen by the checkbox state.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LinkToggleListener extends ClickListener {
	final ItemEnabler enabler;
	final ItemDisabler disabler;
	final LinkedAccountRow row;
	
	LinkToggleListener(LinkedAccountRow row, ItemEnabler enabler, ItemDisabler disabler) {
		this.row = row;
		this.enabler = enabler;
		this.disabler = disabler;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The row's checkbox is read here, so checked runs the enable handler and unchecked runs
		// the disable handler.
		if (row.checkBox.isChecked()) {
			enabler.enable(row);
		} else {
			disabler.disable(row);
		}
	}
}
