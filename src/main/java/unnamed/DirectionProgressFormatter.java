/*
 * Shows a quest HUD line "title  -  progress / target class" for a condition whose args are a
 * 1-based class number and a target count. A progress value of "D" is shown as the target count.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class DirectionProgressFormatter implements QuestProgressFormatter {
    @Override
    public void format(QuestProgressHud hud, QuestInfo info, QuestProgressUpdate.Progress progressEvent, QuestParsedCondition condition) {
        // Converts the 1-based argument for DroneTypes.getRewardClass; a non-numeric argument
        // throws NumberFormatException.
        int dr = Integer.parseInt(condition.args[0]) - 1;
        String progress = progressEvent.getArgs().get(0).equals("D") ? condition.args[1] : (String) progressEvent.getArgs().get(0);
        String droneClass = S.K.getKindTitle(DroneTypes.getRewardClass(dr));
        hud.showMessage(info.getTitle() + "  -  " + progress + " / " + condition.args[1] + " " + droneClass);
    }
}
