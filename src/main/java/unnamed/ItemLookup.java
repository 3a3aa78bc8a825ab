/*
 * Resolves a store product by SKU. It does so at once if the purchase view already holds its item
 * list, and otherwise when the list arrives.
 */
package unnamed;

import java.util.List;

public final class ItemLookup {

    public static void whenItemLoaded(ResultConsumer<ProductInfo> snapshots, String key) {
        List items = AppContext.purchaseView.getItems();
        if (items == null) {
            // Here the consumer runs later from the listener rather than before this method
            // returns.
            AppContext.purchaseView.showState((ProductsListener) data -> snapshots.accept(findItem(data, key)));
        } else {
            snapshots.accept(findItem(items, key));
        }
    }

    private static ProductInfo findItem(List<ProductInfo> data, String key) {
        ProductInfo result = null;

        for (int i = 0; i < data.size(); i++) {
            ProductInfo entry = data.get(i);
            if (entry.getSku().equals(key)) {
                result = entry;
                break;
            }
        }

        return result;
    }
}
