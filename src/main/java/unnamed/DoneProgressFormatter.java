/*
 * Shows "title - args[0] / args[1] DONE" for a quest, and shows nothing while the first progress
 * argument is "0".
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate.Progress;

public class DoneProgressFormatter implements QuestProgressFormatter {
	@Override
	public void format(QuestProgressHud hud, QuestInfo quest, Progress progress, QuestParsedCondition condition) {
		if (progress.getArgs().get(0).equals("0"))
			return;
		hud.showMessage(quest.getTitle() + "  -  " + condition.args[0] + " / " + condition.args[1] + " " + com.telnetia.wu.appwu.i18n.S.G.DONE);
	}
}
