package unnamed;

/**
 * Gives StoreLoader the platform store it asks for products.
 */
public interface StoreProvider {
    /**
     * StorePurchaseView hands itself to StoreLoader as this provider.
     */
    StoreApi getStoreApi();
}
