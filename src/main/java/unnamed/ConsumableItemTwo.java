/*
 * Binds the consumable descriptor to the BtcPack1000 kind and adds no other behavior.
 */
package unnamed;

public final class ConsumableItemTwo extends ConsumableItem<BtcPack1000> {
    ConsumableItemTwo() {
        super(BtcPack1000.class);
    }
}
