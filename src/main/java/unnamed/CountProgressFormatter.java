/*
 * Writes a plain count line "title - current / target" to the HUD, where args[1] is the target and
 * a "D" progress argument shows the target as reached.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate.Progress;

public class CountProgressFormatter implements QuestProgressFormatter {
	@Override
	public void format(QuestProgressHud hud, QuestInfo quest, Progress progress, QuestParsedCondition condition) {
		String current = progress.getArgs().get(0).equals("D") ? condition.args[1] : progress.getArgs().get(0);
		hud.showMessage(quest.getTitle() + "  -  " + current + " / " + condition.args[1]);
	}
}
