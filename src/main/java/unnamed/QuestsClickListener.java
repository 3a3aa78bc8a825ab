/*
 * Closes the quests panel when a click lands outside both the quest list and the title panel, so
 * clicking the surrounding area dismisses it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class QuestsClickListener extends ClickListener {
    final QuestsPanel2 panel;

    QuestsClickListener(QuestsPanel2 questsPanel) {
        panel = questsPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!(event.getTarget().isDescendantOf(panel.questList) || event.getTarget().isDescendantOf(panel.title))) {
            panel.close();
        }
    }
}
