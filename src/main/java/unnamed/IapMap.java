/*
 * Merges every purchase catalog into one class-keyed map. Under HashMap.putAll, an entry merged
 * later replaces an earlier one for the same class.
 */
package unnamed;

import java.util.HashMap;

public class IapMap extends HashMap<Class<? extends Iap>, Iap> {
    public IapMap() {
        putAll(new SpecialCatalog());

        putAll(new BundleList());

        putAll(new BtcCatalog());
        putAll(new GoldPackCatalog());
        putAll(new GoldSaleCatalog());
        putAll(new PltCatalog());
        putAll(new PremiumPackageList());
        putAll(new ExtraIapCatalog());
        putAll(new SupplyCatalog());
    }
}
