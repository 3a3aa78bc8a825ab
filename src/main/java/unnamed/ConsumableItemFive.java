/*
 * Binds the consumable descriptor to the BtcFund1500 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemFive extends ConsumableItem<BtcFund1500> {
    ConsumableItemFive() {
        super(BtcFund1500.class);
    }
}
