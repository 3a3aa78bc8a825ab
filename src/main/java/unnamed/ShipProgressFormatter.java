/*
 * Shows ship quest progress as "title - current / required ship-name", with the name looked up
 * from args[0]. The required count is args[1], or 1 when that is absent, and a "D" progress
 * argument shows it as reached.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate.Progress;

public class ShipProgressFormatter implements QuestProgressFormatter {
	@Override
	public void format(QuestProgressHud hud, QuestInfo quest, Progress progress, QuestParsedCondition condition) {
		String required = condition.args.length > 1 ? condition.args[1] : "1";
		String current = progress.getArgs().get(0).equals("D") ? required : progress.getArgs().get(0);
		hud.showMessage(quest.getTitle() + "  -  " + current + " / " + required + " " + com.telnetia.wu.appwu.i18n.S.ships.getShipNameFromMask(condition.args[0]));
	}
}
