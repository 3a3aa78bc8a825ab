/*
 * Builds the same HUD line as DirectionProgressFormatter with the same parsing, reading class
 * number and target from the condition args.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class DirectionSummaryFormatter implements QuestProgressFormatter {
    @Override
    public void format(QuestProgressHud hud, QuestInfo info, QuestProgressUpdate.Progress updateEvent, QuestParsedCondition condition) {
        // "D" shows the target itself, e.g. "5 / 5" for a target of 5.
        String progress = updateEvent.getArgs().get(0).equals("D") ? condition.args[1] : (String) updateEvent.getArgs().get(0);
        int dc = Integer.parseInt(condition.args[0]) - 1;
        String droneClass = S.K.getKindTitle(DroneTypes.getRewardClass(dc));
        hud.showMessage(info.getTitle() + "  -  " + progress + " / " + condition.args[1] + " " + droneClass);
    }
}
