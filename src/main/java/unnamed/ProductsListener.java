/*
 * A callback that receives the product list reported by a StoreApi.
 */
package unnamed;

import java.util.List;

public interface ProductsListener {

  void onReceive(List<ProductInfo> products);
}
