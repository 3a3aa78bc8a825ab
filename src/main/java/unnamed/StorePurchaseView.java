package unnamed;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The store over the platform's StoreApi: loads the store groups, which join the server's store
 * items with the platform's products, and buys platform products.
 */
public class StorePurchaseView implements PurchaseView, StoreProvider {
    private final StoreApi store;
    private final StoreLoader loader;
    private int userId;

    public StorePurchaseView(StoreApi store) {
        this.store = store;
        this.loader = new StoreLoader(this);
    }

    @Override
    public StoreApi getStoreApi() {
        return store;
    }

    /**
     * Only platform products are bought here; for any other item the listener gets a state that
     * did not succeed.
     */
    @Override
    public void showProduct(@Nonnull StoreItem id, @Nonnull PurchaseResultListener product) {
        if (id instanceof ProductStoreItem) {
            store.purchase(userId, (ProductStoreItem) id, product);
        } else {
            product.onResult(new PurchaseState(id));
        }
    }

    /**
     * Loads the store groups; the listener is called once on the game thread.
     */
    @Override
    public void showMessage(@Nonnull GroupsListener message) {
        loader.addListener(message);
    }

    @Override
    public void showState(@Nonnull ProductsListener state) {
        loader.loadProducts(state);
    }

    /**
     * The player's id, which purchases are made for.
     */
    @Override
    public void showCount(int count) {
        userId = count;
        store.setUserId(count);
    }

    @Override
    public void refresh() {
        store.reset();
    }

    /**
     * The platform's products; null until they have been loaded.
     */
    @Override
    public List<ProductInfo> getItems() {
        return loader.getProducts();
    }

    @Override
    public void onValue(float value) {
        loader.onValue(value);
    }
}
