/*
 * Refreshes the log before showing the owner's log panel. TopBarPanel attaches this listener only
 * when it creates that panel, so missionsPanel is set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class LogButtonListener extends ClickListener {
    final TopBarPanel owner;

    LogButtonListener(TopBarPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.missionsPanel.refreshLog();
        owner.missionsPanel.setVisible(true);
    }
}
