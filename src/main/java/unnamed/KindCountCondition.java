/*
 * Condition row that asks for a number of units of one kind. It shows the kind's title in braces,
 * and the required count, which defaults to 1 when the second argument is absent. Server progress
 * updates replace the value with "current / required".
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class KindCountCondition extends LeafConditionWidget {

    private final int requiredCount;

    public KindCountCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // args: [droneType number] [count]
        int droneType = Integer.parseInt(condition.args[0]);
        // The first argument is a kind number, resolved to a class whose title is shown.
        String unitName = S.K.getKindTitle(DroneTypes.getRequestClass(droneType));

        setTitle(S.QUESTS.getConditionName(condition.type) + " " + getOpenBrace() + unitName + getCloseBrace());

        // the count is optional and defaults to 1
        if (condition.args.length > 1) {
            // A non-numeric count makes parseInt throw and the construction fail.
            requiredCount = Integer.parseInt(condition.args[1]);
        } else {
            requiredCount = 1;
        }

        // Until the first progress update arrives, only the required count is shown, for example
        // "5".
        setValue(requiredCount + "");
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // The first progress argument is the current count as text, so "2" with a requirement of 5
        // shows "2 / 5".
        setValue((String) progress.getArgs().get(0) + " / " + requiredCount);
    }
}
