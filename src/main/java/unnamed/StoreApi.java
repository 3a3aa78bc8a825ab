/*
 * The platform store operations: setting the user id, resetting, listing products through a
 * ProductsListener, and purchasing a ProductStoreItem with a result listener.
 */
package unnamed;

import javax.annotation.Nonnull;

public interface StoreApi {

  void setUserId(int userId);

  void reset();

  void requestProducts(@Nonnull ProductsListener productsListener);

  void purchase(int userId, @Nonnull ProductStoreItem productStoreItem, @Nonnull PurchaseResultListener productResultListener);
}
