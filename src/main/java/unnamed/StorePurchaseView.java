package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.shop.ShopBuyItemRequestData;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The store over the platform's StoreApi: loads the store groups, which join the server's store
 * items with the platform's products, and buys platform products.
 */
public class StorePurchaseView implements PurchaseView, StoreProvider {
    private final StoreApi store;
    private final StoreLoader loader;
    /**
     * 0 until showCount is called; a purchase made before then is made for 0.
     */
    private int userId;

    public StorePurchaseView(StoreApi store) {
        this.store = store;
        // The loader keeps this view as its StoreProvider to reach the store.
        this.loader = new StoreLoader(this);
    }

    @Override
    public StoreApi getStoreApi() {
        return store;
    }

    /**
     * Platform products are bought from the platform; items for in-game currency from the game
     * server, whose answer fills the state (a free item's answer, whatever it is, schedules the
     * reminder of its next claim). For any other item the listener gets a state that did not
     * succeed.
     */
    @Override
    public void showProduct(@Nonnull StoreItem id, @Nonnull PurchaseResultListener product) {
        if (id instanceof ProductStoreItem) {
            store.purchase(userId, (ProductStoreItem) id, product);
        } else if (id instanceof ItemStoreItem) {
            ItemStoreItem item = (ItemStoreItem) id;
            // Made before the request, so both callbacks report the same item; a new state has not
            // succeeded.
            PurchaseState state = new PurchaseState(item);
            AppContext.network.sendApiRequest(WuApi.IAP_STORE_BUY_ITEM, new ShopBuyItemRequestData(item.getItemId(), 1, item.getPrice()),
                    new ApiCallback<ApiMessageResponse>() {
                        @Override
                        public void onSuccess(ApiMessageResponse response) {
                            state.setSucceeded(response.getStatus() == ApiMessageResponseStatus.SUCCESS);
                            state.setMessage(response.getMessage());
                            // Only a price of 0 sets notifiable, whatever the status of the
                            // answer.
                            state.setNotifiable(item.getPrice() == 0);
                            product.onResult(state);
                        }

                        @Override
                        public void onError(ApiResponseInfo responseInfo) {
                            AppContext.logger.error("Network# Endpoint response [" + WuApi.IAP_STORE_BUY_ITEM + "] net status: " + responseInfo.getNetStatus());
                            // On a network error the state goes out as created, so the listener
                            // sees a purchase that did not succeed and carries no message.
                            product.onResult(state);
                        }
                    });
        } else {
            // Any other kind of item fails at once, with no request sent.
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
        // Kept here and also given to the store, so purchases from both paths are made for the
        // same player.
        userId = count;
        store.setUserId(count);
    }

    @Override
    public void refresh() {
        // Only the platform store is reset; the loader and its products are not touched here.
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
