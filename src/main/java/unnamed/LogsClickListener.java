/*
 * Shows the page's second log panel and reloads its log when clicked. OverviewPage attaches it
 * only in release builds, the only builds where logsPanel is created.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LogsClickListener extends ClickListener {

	final OverviewPage owner;

	LogsClickListener(OverviewPage owner) {
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.logsPanel.setVisible(true);
		owner.logsPanel.refreshLog();
	}
}
