/*
 * Binds the consumable descriptor to the BtcFund100k kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemFour extends ConsumableItem<BtcFund100k> {
    ConsumableItemFour() {
        super(BtcFund100k.class);
    }
}
