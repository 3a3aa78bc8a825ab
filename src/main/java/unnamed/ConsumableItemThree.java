/*
 * Binds the consumable descriptor to the BtcPack10000 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemThree extends ConsumableItem<BtcPack10000> {
    ConsumableItemThree() {
        super(BtcPack10000.class);
    }
}
