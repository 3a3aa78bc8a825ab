/*
 * Condition row for destroying units of one kind. The first argument is 1-based and is turned into
 * a 0-based index for the class lookup. The second argument is the required count, shown raw and
 * later as "current / required".
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class KindKillCondition extends LeafConditionWidget {
    public KindKillCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // args: [type number] [count]
        Class drone1Class = DroneTypes.getTaskClass(0, Integer.parseInt(condition.args[0]) -1);

        setTitle(S.QUESTS.getConditionName(condition.type)
                + " " + getOpenBrace() + S.K.getKindTitle(drone1Class) + getCloseBrace());

        // The required count is shown as given, not parsed, so any text in args[1] passes through.
        setValue(condition.args[1]);
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // The total is read from the condition again on every update, so a progress argument "3"
        // with args[1] "10" shows "3 / 10".
        setValue((String) progress.getArgs().get(0) + " / " + getCondition().args[1]);
    }
}
