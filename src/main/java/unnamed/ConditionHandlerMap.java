/*
 * Maps each leaf condition widget class to the formatter that builds the HUD message for its
 * progress. QuestProgressHud looks up the exact class, so a subclass gets the default text.
 */
package unnamed;

import java.util.HashMap;

class ConditionHandlerMap extends HashMap<Class<? extends LeafConditionWidget>, QuestProgressFormatter> {
    final QuestProgressHud owner;

    ConditionHandlerMap(QuestProgressHud hud) {
        owner = hud;
        put(ProgressValueCondition.class, new DoneProgressFormatter());
        put(ShipCountCondition.class, new ShipProgressFormatter());
        put(KindLevelTimerCondition.class, new DirectionSummaryFormatter());
        put(EquipBuyCondition.class, new BuyEquipProgressFormatter());
        put(KindKillCondition.class, new CountProgressFormatter());
        put(KindLevelCondition.class, new DirectionProgressFormatter());
        put(KindCountCondition.class, new KindProgressFormatter());
    }
}
