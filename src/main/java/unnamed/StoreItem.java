/*
 * The common view of a store item, implemented by ItemStoreItem for in-game currency prices and
 * ProductStoreItem for platform products. UI code can read the title, price, discount and
 * availability without knowing which kind it has.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Outward interface of a store item.
 */
public interface StoreItem {
    String getTitle();

    String getDescription();

    String getIconPath();

    String getBackgroundPath();

    @Nullable
    Currency getCurrencyKind();

    @Nonnull
    String getPriceText();

    boolean isPurchasable();

    boolean isInstantDelivery();

    boolean isDiscounted();

    int getDiscountPercent();

    @Nonnull
    String getPriceWithoutDiscount();

    /**
     * The shown implementations return an absolute expiry timestamp or 0, not a remaining
     * duration.
     */
    long getTimeLeft();

    int getOffersLeft();

    @Nullable
    Iap getItemKind();
}
