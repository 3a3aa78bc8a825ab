package unnamed;

import java.util.List;

public final class ItemLookup {

    /**
     * Runs the acceptor immediately when the catalog is loaded, otherwise once it finishes
     * loading. It receives null when no entry has that id.
     */
    public static void whenItemLoaded(ValueAcceptor<ItemEntry> snapshots, String key) {
        List items = AppContext.iapCatalog.getItems();
        if (items == null) {
            AppContext.iapCatalog.addLoadListener((CatalogLoadListener) data -> snapshots.accept(findItem(data, key)));
        } else {
            snapshots.accept(findItem(items, key));
        }
    }

    private static ItemEntry findItem(List<ItemEntry> data, String key) {
        ItemEntry result = null;

        for (int i = 0; i < data.size(); i++) {
            ItemEntry entry = data.get(i);
            // The first entry with a matching id wins.
            if (entry.getId().equals(key)) {
                result = entry;
                break;
            }
        }

        return result;
    }
}
