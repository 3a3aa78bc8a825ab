/*
 * Shows "title  -  kind: progress / total" for a kind condition. The first argument is passed to
 * DroneTypes.getRequestClass as is, not shifted from 1-based.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class KindProgressFormatter implements QuestProgressFormatter {
    @Override
    public void format(QuestProgressHud hud, QuestInfo info, QuestProgressUpdate.Progress progressEvent, QuestParsedCondition condition) {
        int kindI = Integer.parseInt(condition.args[0]);
        String kindName = S.K.getKindTitle(DroneTypes.getRequestClass(kindI));
        // Total defaults to 1 when the condition has one argument, so args {"3"} with progress "0"
        // shows ": 0 / 1".
        int total = 1;
        if (condition.args.length > 1) {
            total = Integer.parseInt(condition.args[1]);
        }
        // No "D" substitution here; the raw first argument is shown.
        String progress = (String) progressEvent.getArgs().get(0);
        hud.showMessage(info.getTitle() + "  -  " + kindName + ": " + progress + " / " + total);
    }
}
