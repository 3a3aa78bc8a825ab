/*
 * Binds the unlockable descriptor to the GoldPack3 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemThree extends UnlockableItem<GoldPack3> {
    UnlockableItemThree() {
        super(GoldPack3.class);
    }
}
