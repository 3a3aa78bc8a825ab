/*
 * Shows buy-equipment quest progress on the HUD as "title - current / required kind-title", but
 * only for conditions of type BUYEQP.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate.Progress;

public class BuyEquipProgressFormatter implements QuestProgressFormatter {
	@Override
	public void format(QuestProgressHud hud, QuestInfo quest, Progress progress, QuestParsedCondition condition) {
		// args[0] and args[1] are parsed for every condition type, before the BUYEQP check, and
		// together choose the packet class whose kind title is shown.
		int kind = Integer.parseInt(condition.args[0]);
		int group = Integer.parseInt(condition.args[1]);

		if (condition.type.equals("BUYEQP")) {
			int required = Integer.parseInt(condition.args[2]);
			// A first progress argument of "D" shows the count as complete, so with required 5 the
			// line reads 5 / 5.
			String current = progress.getArgs().get(0).equals("D") ? required + "" : progress.getArgs().get(0);
			hud.showMessage(quest.getTitle() + "  -  " + current + " / " + required + " " +
					com.telnetia.wu.appwu.i18n.S.K.getKindTitle(DroneTypes.getPacketClass(kind, group)));
		}
	}
}
