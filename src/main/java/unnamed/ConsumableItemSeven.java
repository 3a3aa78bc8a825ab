/*
 * Binds the consumable descriptor to the BtcFund2500 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemSeven extends ConsumableItem<BtcFund2500> {
    ConsumableItemSeven() {
        super(BtcFund2500.class);
    }
}
