/*
 * Binds the consumable descriptor to the BtcPack100 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemOne extends ConsumableItem<BtcPack100> {
    ConsumableItemOne() {
        super(BtcPack100.class);
    }
}
