package unnamed;

import javax.annotation.Nullable;

/**
 * A product of the platform store, matched to the server's store items by its sku (an Iap's full
 * key, such as "iap_special_3").
 */
public class ProductInfo {
    /**
     * Must equal the Iap's full key exactly, or the product matches no store item.
     */
    private final String sku;
    private final String currency;
    private final String priceString;
    /**
     * Kept even when priceString is null.
     */
    private final double priceValue;

    public ProductInfo(String sku, String currency, @Nullable String priceString, double priceValue) {
        this.sku = sku;
        this.currency = currency;
        this.priceString = priceString;
        this.priceValue = priceValue;
    }

    public String getSku() {
        return sku;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * The price as the platform formats it, or null when it gives none.
     */
    @Nullable
    public String getPriceString() {
        return priceString;
    }

    public double getPriceValue() {
        return priceValue;
    }
}
