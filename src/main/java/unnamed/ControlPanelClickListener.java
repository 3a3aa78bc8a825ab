/*
 * Click listener for the store tab button that switches the control panel to the tab's item and
 * records a gold store opening.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ControlPanelClickListener extends ClickListener {
	final CPanel state;
	final TabButton option;
	final StoreScreen screen;

	ControlPanelClickListener(StoreScreen screen, CPanel owner, TabButton tab) {
		this.screen = screen;
		this.state = owner;
		this.option = tab;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		state.switchToTab(option.getItem());
		// Logged with the source "control_panel" on every click, even when that tab is already
		// shown.
		AppContext.analytics.goldStoreOpened("control_panel");
	}
}
