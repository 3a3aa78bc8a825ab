/*
 * Builds the same title and value as KindLevelCondition: the level argument minus one picks the
 * reward class shown in braces. The second argument is the target, shown alone and then as
 * "current / target". Nothing here tracks time; the displayed value changes only when progress
 * updates arrive.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

public class KindLevelTimerCondition extends LeafConditionWidget {
    public KindLevelTimerCondition(QuestParsedCondition condition, boolean selected) {
        super(condition, selected);

        // args: [level] [count]
        Class typeClass = DroneTypes.getRewardClass(Integer.parseInt(condition.args[0]) -1 );

        setTitle(S.QUESTS.getConditionName(condition.type) + " "
                + getOpenBrace() + S.K.getKindTitle(typeClass) + getCloseBrace());

        setValue(condition.args[1]);
    }

    @Override
    public void updateProgress(QuestProgressUpdate.Progress progress) {
        // some args unpacking
        String currentValue = (String) progress.getArgs().get(0);
        // For example, current "4" with args[1] "6" gives "4 / 6".
        String maxValue = getCondition().args[1];

        setValue( currentValue + " / " + maxValue);
    }
}
