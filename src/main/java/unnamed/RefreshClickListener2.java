/*
 * Click handler that reloads the panel's log text from the app log and scrolls it to the bottom.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RefreshClickListener2 extends ClickListener {
    final LogPanel2 panel;

    RefreshClickListener2(LogPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        panel.refreshLog();
    }
}
