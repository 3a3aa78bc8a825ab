/*
 * Condition row for owning a number of ships matching a mask. The mask is shown by name in braces,
 * and the count defaults to 1 when absent. Progress updates show "current / required".
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class ShipCountCondition extends LeafConditionWidget {

    private final int requiredCount;

    public ShipCountCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        setTitle(S.QUESTS.getConditionName(condition.type)
                + " " + getOpenBrace() + S.ships.getShipNameFromMask(condition.args[0]) + getCloseBrace());

        // When the count is given but not numeric, parseInt throws.
        if (condition.args.length > 1) {
            requiredCount = Integer.parseInt(condition.args[1]);
        } else {
            requiredCount = 1;
        }

        setValue(requiredCount + "");
    }

    /**
     * The first progress argument is the current count, so "1" with 3 required shows "1 / 3".
     */
    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // count update
        setValue((String) progress.getArgs().get(0) + " / " + requiredCount);
    }
}
