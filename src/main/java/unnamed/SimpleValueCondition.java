/*
 * Condition row that shows its name and a single integer argument as a fixed value; it has no
 * progress handling.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.wu.appwu.i18n.S;

public class SimpleValueCondition extends LeafConditionWidget {
    public SimpleValueCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        setTitle(S.QUESTS.getConditionName(condition.type));
        // Parsing drops leading zeros, so "05" shows "5", and non-numeric text throws.
        setValue((Integer.valueOf(condition.args[0])) + "");
    }
}
