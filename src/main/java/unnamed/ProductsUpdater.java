/*
 * A runnable, posted to the application thread, that sets the loader's product list.
 * StoreLoader.onValue then sees the products as arrived.
 */
package unnamed;

import java.util.List;

class ProductsUpdater implements Runnable {
    final List products;
    final ProductsReceiver owner;

    ProductsUpdater(ProductsReceiver productsReceiver, List list) {
        owner = productsReceiver;
        products = list;
    }

    @Override
    public void run() {
        owner.loader.products = products;
    }
}
