/*
 * Binds the unlockable descriptor to the GoldPack4 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemFour extends UnlockableItem<GoldPack4> {
    UnlockableItemFour() {
        super(GoldPack4.class);
    }
}
