/*
 * Contract for turning one quest progress update and its parsed condition into a message on the
 * quest HUD.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;

public interface QuestProgressFormatter {
    void format(QuestProgressHud hud, QuestInfo info, QuestProgressUpdate.Progress progressEvent, QuestParsedCondition condition);
}
