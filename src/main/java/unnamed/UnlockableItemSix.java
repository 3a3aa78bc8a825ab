/*
 * Binds the unlockable descriptor to the GoldPack6 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemSix extends UnlockableItem<GoldPack6> {
    UnlockableItemSix() {
        super(GoldPack6.class);
    }
}
