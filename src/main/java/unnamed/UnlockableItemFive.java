/*
 * Binds the unlockable descriptor to the GoldPack5 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemFive extends UnlockableItem<GoldPack5> {
    UnlockableItemFive() {
        super(GoldPack5.class);
    }
}
