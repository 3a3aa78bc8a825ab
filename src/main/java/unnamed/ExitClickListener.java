/*
 * Click handler that hides its log panel; the panel stays on the stage and can be shown again with
 * setVisible(true).
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitClickListener extends ClickListener {
    final LogPanel2 panel;

    ExitClickListener(LogPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        panel.setVisible(false);
    }
}
