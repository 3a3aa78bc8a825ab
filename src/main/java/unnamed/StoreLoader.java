/*
 * Runs one store load at a time. It sends two requests together, one for the server item groups
 * and one for the platform products, and each answer fills a field asynchronously. onValue, called
 * repeatedly with a frame delta, waits until both fields are set, builds StoreGroups by matching
 * item skus to products, then notifies and clears the listeners. If either answer is missing after
 * 5000 on the Clock, listeners get the groups list that was cleared at the start, which is empty.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class StoreLoader implements FloatCallback {
    /**
     * Listeners waiting for the current load; each is called once and then removed.
     */
    private final List<GroupsListener> listeners = new ArrayList<>();
    private final StoreProvider provider;
    List<IapStoreItemsResponseData.GroupData> groupData;
    List<ProductInfo> products;
    private final List<StoreGroup> groups = new ArrayList<>();
    private boolean loading;
    private long startTime;

    StoreLoader(StoreProvider provider) {
        this.provider = provider;
    }

    /**
     * Adding a listener while a load runs joins that load rather than starting another.
     */
    void addListener(GroupsListener groupsListener) {
        listeners.add(groupsListener);
        startLoading();
    }

    @Override
    public void onValue(float delta) {
        // Loading stays false after notification, so later calls do nothing until a new listener
        // starts a load.
        if (!loading) {
            return;
        }

        if (groupData == null || products == null) {
            // On timeout the groups list is still empty, so listeners receive an empty list.
            if (Clock.hasElapsed(5000L, startTime)) {
                notifyListeners();
            }
            return;
        }

        buildGroups();
        notifyListeners();
    }

    private void startLoading() {
        if (loading) {
            return;
        }

        loading = true;
        startTime = Clock.now();
        // Both fields are reset so that data from a previous load cannot count as this load's
        // answer.
        groupData = null;
        products = null;
        groups.clear();

        requestItems();
        requestStore();
    }

    private void requestItems() {
        AppContext.network.sendApiRequest(WuApi.IAP_STORE_ITEMS, new ApiEmptyRequest(), new StoreItemsCallback(this));
    }

    private void requestStore() {
        provider.getStoreApi().requestProducts(new ProductsReceiver(this));
    }

    /**
     * Works outside the load cycle: it updates the products field on the application thread and
     * forwards the list, but it neither starts a load nor notifies group listeners.
     */
    void loadProducts(final ProductsListener listener) {
        provider.getStoreApi().requestProducts(products -> Gdx.app.postRunnable(() -> {
            StoreLoader.this.products = products;
            listener.onReceive(products);
        }));
    }

    private void buildGroups() {
        for (IapStoreItemsResponseData.GroupData groupData : groupData) {
            StoreGroup group = new StoreGroup(groupData.id, groupData.title);
            for (IapStoreItemsResponseData.ItemData itemData : groupData.items) {
                // Items without an external sku are priced in game currency. Items with one are
                // matched to a product by sku, and items with no matching product are skipped.
                if (itemData.externalItemSkuId == null) {
                    group.addItem(new ItemStoreItem(itemData));
                    continue;
                }

                ProductInfo found = null;
                for (ProductInfo product : products) {
                    if (product.getSku().equals(itemData.externalItemSkuId)) {
                        found = product;
                        break;
                    }
                }

                if (found != null) {
                    group.addItem(new ProductStoreItem(found, itemData));
                }
            }

            // Groups left with no items are dropped.
            if (!group.getItems().isEmpty()) {
                groups.add(group);
            }
        }
    }

    private void notifyListeners() {
        loading = false;
        for (GroupsListener listener : listeners) {
            // Listeners get a read-only view of the same groups list, which the next startLoading
            // clears.
            listener.onReceive(Collections.unmodifiableList(groups));
        }
        listeners.clear();
    }

    public List<ProductInfo> getProducts() {
        return products;
    }
}
