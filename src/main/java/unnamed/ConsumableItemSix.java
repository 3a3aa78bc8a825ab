/*
 * Binds the consumable descriptor to the BtcFund25 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemSix extends ConsumableItem<BtcFund25> {
    ConsumableItemSix() {
        super(BtcFund25.class);
    }
}
