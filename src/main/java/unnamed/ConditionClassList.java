/*
 * Condition widget classes that the counting in QuestProgressHud skips. A node of exactly one of
 * these classes adds nothing to the count.
 */
package unnamed;

import java.util.ArrayList;

class ConditionClassList extends ArrayList<Class<? extends ConditionWidget>> {
    final QuestProgressHud owner;

    ConditionClassList(QuestProgressHud hud) {
        owner = hud;
        add(TimerCondition.class);
        add(MapRouteCondition.class);
        add(ShipDeathCondition.class);
        add(QuestConditionsView.class);
        add(ConditionGroupWidget.class);
    }
}
