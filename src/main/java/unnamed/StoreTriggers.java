/*
 * Creates the four store review triggers. Each registers its listeners in its constructor, so
 * building this object activates them, and building it twice registers them twice.
 */
package unnamed;

public class StoreTriggers {
    final StoreTrigger mapChangeTrigger;
    final StoreTrigger clanRequestTrigger;
    final StoreTrigger goodShipTrigger;
    final StoreTrigger promocodeTrigger;

    public StoreTriggers(ReviewEvents parent, WorldScreen context) {
        mapChangeTrigger = new MapChangeTrigger(parent, context);
        clanRequestTrigger = new ClanRequestTrigger(parent, context);
        goodShipTrigger = new GoodShipBuyTrigger<>(parent, context);
        promocodeTrigger = new PromocodeApplyTrigger(parent, context);
    }
}
