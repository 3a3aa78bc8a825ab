package unnamed;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The desktop stand-in for the app store: a fixed product list priced in USD with no price string.
 * A purchase opens a web shop page rather than a platform payment flow, and is reported unpaid.
 */
public class StoreProducts implements StoreApi {

  private final List<ProductInfo> products = new ArrayList<>();

  public StoreProducts() {
    addProduct(GoldPack1.class);
    addProduct(GoldPack5.class);
    addProduct(GoldPack2.class);
    addProduct(GoldPack4.class);
    addProduct(GoldPack6.class);
    addProduct(GoldPack3.class);

    addProduct(StarterPack2.class, 4.99);
  }

  private void addProduct(Class<? extends Iap> Iap) {
    // Packs without an explicit price default to 1.0 USD.
    addProduct(Iap, 1.0d);
  }

  private void addProduct(Class<? extends Iap> Iap, double USD) {
    final Iap iapType = KindRegistry.get(Iap);
    // A null price string makes ProductStoreItem fall back to the server item's price string.
    products.add(new ProductInfo(iapType.getFullKey(), "USD", null, USD));
  }


  @Override
  public void setUserId(int userId) {
  }

  @Override
  public void purchase(int userId, @Nonnull ProductStoreItem productStoreItem, @Nonnull PurchaseResultListener productResultListener) {
    AppContext.logInternal("Attempting to make purchase for sku = " + productStoreItem.getSku());
    PurchaseState purchaseState = new PurchaseState(productStoreItem);

    // Without a user id the listener still receives a result, with a state built from the item
    // alone.
    if (userId == 0) {
      AppContext.logInternal("Error - user id has not been set");
      productResultListener.onResult(purchaseState);
      return;
    }

    Gdx.net.openURI("https://shop.example/?user-id=" + userId);

    // The result is reported right after the page opens, not after any payment completes.
    productResultListener.onResult(purchaseState);
  }

  @Override
  public void reset() {

  }

  @Override
  public void requestProducts(@Nonnull final ProductsListener productsListener) {
    // Delivers a read-only view synchronously on the calling thread.
    productsListener.onReceive(Collections.unmodifiableList(products));
  }
}
