/*
 * Chooses the ConditionWidget subclass that displays a parsed quest condition, based on its type
 * string, and passes the compact flag through. Several type codes share one widget class, and any
 * type not listed falls back to a plain LeafConditionWidget.
 */
package unnamed;

import com.telnetia.commons.quests.QuestParsedCondition;

class ConditionFactory {
    /**
     * Tests run top to bottom and the first equal string wins. cond.type must not be null, since
     * each test calls equals on it, and case matters, so a lower-case code falls through to the
     * default.
     */
    static ConditionWidget create(QuestParsedCondition cond, boolean compact) {
        if (cond.type.equals("D"))
            return new ShipCountCondition(cond, compact);
        if (cond.type.equals("C"))
            return new KindLevelTimerCondition(cond, compact);
        if (cond.type.equals("COLCRG"))
            return new KindLevelTimerCondition(cond, compact);
        if (cond.type.equals("TR"))
            return new KindLevelTimerCondition(cond, compact);
        if (cond.type.equals("FT"))
            return new ProgressValueCondition(cond, compact);
        if (cond.type.equals("TD"))
            return new SimpleValueCondition(cond, compact);
        if (cond.type.equals("TM"))
            return new TimerCondition(cond, compact);
        if (cond.type.equals("COMPMIS"))
            return new KindCountCondition(cond, compact);
        if (cond.type.equals("M"))
            return new MapRouteCondition(cond, compact);
        if (cond.type.equals("SD"))
            return new ShipDeathCondition(cond, compact);

        if (cond.type.equals("REFINE"))
            return new KindLevelCondition(cond, compact);

        if (cond.type.equals("ENRCH"))
            return new KindLevelCondition(cond, compact);

        if (cond.type.equals("CRB"))
            return new KindKillCondition(cond, compact);

        if (cond.type.equals("BUYEQP"))
            return new EquipBuyCondition(cond, compact);

        if (cond.type.equals("MNTEQP"))
            return new EquipBuyCondition(cond, compact);

        return new LeafConditionWidget(cond, compact);
    }
}
