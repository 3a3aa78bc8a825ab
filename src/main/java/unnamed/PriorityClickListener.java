/*
 * Sends a prioritize request for the quest selected in QuestListPanel when the priority button is
 * clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.quest.PrioritizeQuestRequestData;

class PriorityClickListener extends ClickListener {

    final QuestListPanel panel;
    final PriorityIconButton button;

    PriorityClickListener(PriorityIconButton button, QuestListPanel panel) {
        this.button = button;
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Clicks do nothing until a quest is selected.
        if (panel.getSelectedEntry() == null) {
            return;
        }
        // The button is dimmed and disabled before the request is sent, not when a reply arrives.
        button.setPrioritized(true);
        PrioritizeQuestRequestData data = new PrioritizeQuestRequestData();
        data.questId = panel.getSelectedEntry().questId;
        AppContext.network.sendApiRequest(WuApi.PRIORITIZE_QUEST, data, new PrioritizeQuestCallback(this));
    }
}
