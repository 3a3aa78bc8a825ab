/*
 * A store item priced in an in-game currency, built from one server item record. The constructor
 * copies the display fields, resolves the currency kind by name, and turns the seconds left on an
 * offer into an absolute expiry timestamp. It also looks up the icon and background paths through
 * the item kind's store descriptor. isPurchasable compares the player's current gold or platinum
 * balance with the price.
 */
package unnamed;

import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ItemStoreItem implements StoreItem {

    private final int itemId;
    private final String title;
    private final String description;
    /**
     * Stays null when the record has no currency kind id, and isPurchasable then returns false.
     */
    private Currency currencyKind;
    private final int price;
    private final String priceText;
    private final long expiresAt;
    private String iconPath;
    private String backgroundPath;
    private final IapStoreItemsResponseData.ItemData itemData;

    public ItemStoreItem(IapStoreItemsResponseData.ItemData itemData) {
        this.itemData = itemData;
        this.itemId = itemData.itemId;
        this.title = itemData.title;
        this.description = itemData.description;
        if (!itemData.currencyKindId.isEmpty()) {
            // The cast assumes the registry entry under this name is a Currency.
            this.currencyKind = (Currency) KindRegistry.getByName(itemData.currencyKindId);
        }
        this.price = itemData.price;
        // Concatenation with an empty string makes the text non-null, as the getter promises; a
        // null price string becomes the text "null".
        this.priceText = itemData.priceString + "";
        if (itemData.offerTimeLeftSeconds > 0) {
            // The seconds are scaled by 1000 to match Clock.now(), and the long literal keeps the
            // product from overflowing int. For example, 90 seconds left at now 1,000,000 gives
            // 1,090,000.
            expiresAt = Clock.now() + itemData.offerTimeLeftSeconds * 1000L;
        } else {
            // A value of 0 means there is no timed offer.
            expiresAt = 0;
        }

        // A failed lookup is only printed and leaves both paths null, so the item is still created
        // without images. The setters below can supply the paths later.
        try {
            Kind kind = KindRegistry.getByName(itemData.itemKindId);
            if (kind instanceof Iap) {
                Iap iap = (Iap) kind;
                StoreItemDescriptor descriptor = (StoreItemDescriptor) EntityRegistry.findByKind(iap);
                this.iconPath = descriptor.getPreviewPath();
                this.backgroundPath = descriptor.getImagePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getIconPath() {
        return iconPath;
    }

    @Override
    public String getBackgroundPath() {
        return backgroundPath;
    }

    @Nullable
    @Override
    public Currency getCurrencyKind() {
        return currencyKind;
    }

    public int getPrice() {
        return price;
    }

    @Nonnull
    @Override
    public String getPriceText() {
        return priceText;
    }

    @Override
    public boolean isPurchasable() {
        // Any other currency, including a null kind, makes the item unpurchasable.
        if (currencyKind instanceof Gold) {
            return WorldScreen.sessionData.gold.getValue().longValue() >= price;
        } else if (currencyKind instanceof Platinum) {
            return WorldScreen.sessionData.platinum.getValue().longValue() >= price;
        } else {
            return false;
        }
    }

    @Override
    public boolean isInstantDelivery() {
        return true;
    }

    @Override
    public boolean isDiscounted() {
        return itemData.hasDiscount;
    }

    @Override
    public int getDiscountPercent() {
        return itemData.discountPercent;
    }

    @Nonnull
    @Override
    public String getPriceWithoutDiscount() {
        return itemData.priceWithoutDiscount;
    }

    /**
     * Returns the absolute expiry timestamp, or 0 for no timed offer, not a remaining duration.
     */
    @Override
    public long getTimeLeft() {
        return expiresAt;
    }

    @Override
    public int getOffersLeft() {
        return itemData.offersLeft;
    }

    @Nullable
    @Override
    public Iap getItemKind() {
        try {
            // The cast is unchecked, so a kind that is not an Iap throws ClassCastException, which
            // is caught below and gives null.
            Kind kind = KindRegistry.getByName(itemData.itemKindId);
            return (Iap) kind;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }
}
