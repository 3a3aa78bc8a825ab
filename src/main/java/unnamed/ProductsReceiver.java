/*
 * Receives a product list on whatever thread the store reports from and posts it through
 * Gdx.app.postRunnable. There a ProductsUpdater stores it on the StoreLoader.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import java.util.List;

class ProductsReceiver implements ProductsListener {
    final StoreLoader loader;

    ProductsReceiver(StoreLoader storeLoader) {
        loader = storeLoader;
    }

    @Override
    public void onReceive(List<ProductInfo> products) {
        Gdx.app.postRunnable(new ProductsUpdater(this, products));
    }
}
