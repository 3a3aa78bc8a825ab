/*
 * Closes the squad panel when a click lands outside both the squad view and the title panel, so
 * clicking the surrounding area dismisses it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SquadClickListener extends ClickListener {
    final SquadPanel panel;

    SquadClickListener(SquadPanel squadPanel) {
        panel = squadPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!(event.getTarget().isDescendantOf(panel.squadView) || event.getTarget().isDescendantOf(panel.title))) {
            panel.close();
        }
    }
}
