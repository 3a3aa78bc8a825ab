/*
 * Binds the unlockable descriptor to the GoldPack2 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemTwo extends UnlockableItem<GoldPack2> {
    UnlockableItemTwo() {
        super(GoldPack2.class);
    }
}
