/*
 * Passes each select-box change to QuestListPanel.selectEntry, sending null when the box has no
 * items so the conditions view is detached.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

class QuestSelectionListener extends ChangeListener {

    final QuestListPanel questPanel;

    QuestSelectionListener(QuestListPanel questPanel) {
        this.questPanel = questPanel;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        if (questPanel.questSelectBox.getItems().size == 0) {
            questPanel.selectEntry(null);
        } else {
            questPanel.selectEntry(questPanel.questSelectBox.getSelected());
        }
    }
}
