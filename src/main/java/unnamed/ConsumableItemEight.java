/*
 * Binds the consumable descriptor to the BtcFund5000 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemEight extends ConsumableItem<BtcFund5000> {
    ConsumableItemEight() {
        super(BtcFund5000.class);
    }
}
