/*
 * Closes the minimap panel when a click lands outside both the minimap and the title panel, so
 * clicking the surrounding area dismisses it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MinimapClickListener extends ClickListener {
    final MinimapPanel panel;

    MinimapClickListener(MinimapPanel minimapPanel) {
        panel = minimapPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!(event.getTarget().isDescendantOf(panel.minimap) || event.getTarget().isDescendantOf(panel.title))) {
            panel.close();
        }
    }
}
