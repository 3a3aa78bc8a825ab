/*
 * Condition row about ship deaths. The title names the ship mask, the count defaults to 1, and an
 * anti-condition replaces the title with a death-limit or death-prohibited text. A value is shown,
 * and updated by progress, only when more than one death is counted.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class ShipDeathCondition extends LeafConditionWidget {

    /**
     * Stays 1 when no second argument is given.
     */
    private int requiredCount = 1;

    public ShipDeathCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        setTitle(S.QUESTS.getConditionName(condition.type) + " "
                + S.ships.getShipNameFromMask(condition.args[0]));

        if (condition.args.length > 1) {
            requiredCount = Integer.parseInt(condition.args[1]);
        }

        // For anti-conditions, a count above 1 uses the general death title, and a single death
        // uses the prohibited title; either one replaces the ship-name title.
        if (condition.antiCond) {
            if (requiredCount > 1) {
                setTitle(S.QUESTS.CONDITION_DEATH);
            } else {
                setTitle(S.QUESTS.CONDITION_DEATH_PROHIBITED);
            }
        }

        // setting progress label if more than one death is counted
        if (requiredCount > 1) {
            // With a count of 1 the value is left blank, since there is nothing to count.
            setValue(requiredCount + "");
        } else {
            setValue("");
        }
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // death count update
        if (requiredCount > 1) {
            // Updates are ignored when only one death counts, so the blank value stays blank.
            setValue((String) progress.getArgs().get(0) + " / " + requiredCount);
        }
    }
}
