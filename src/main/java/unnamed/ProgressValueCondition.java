/*
 * Condition row that shows a fixed "current / required" value taken from its two arguments when it
 * is built. Progress updates do not change it.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class ProgressValueCondition extends LeafConditionWidget {
    public ProgressValueCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // Both arguments are parsed, so non-numeric text throws and leading zeros are dropped:
        // "007" and "10" show "7 / 10".
        int currentValue = Integer.valueOf(condition.args[0]);
        int reqValue = Integer.valueOf(condition.args[1]);

        setTitle(S.QUESTS.getConditionName(condition.type));

        setValue(currentValue + " / " + reqValue);
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // progress updates are ignored, the value is set once on construction
    }
}
