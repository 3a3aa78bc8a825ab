/*
 * Binds the unlockable descriptor to the GoldPack1 kind and adds no other behavior.
 */
package unnamed;

public final class UnlockableItemOne extends UnlockableItem<GoldPack1> {
    UnlockableItemOne() {
        super(GoldPack1.class);
    }
}
