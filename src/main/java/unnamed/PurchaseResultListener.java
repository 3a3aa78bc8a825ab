package unnamed;

import javax.annotation.Nonnull;

/**
 * Receives the outcome of one purchase; the store may call it on another thread than the game's.
 */
public interface PurchaseResultListener {
    /**
     * The state is never null. Hand work over to the game thread before touching its state.
     */
    void onResult(@Nonnull PurchaseState state);
}
