/*
 * A store item sold as a platform store product. It combines a ProductInfo, which supplies the
 * sku, currency and price, with the server item record, which supplies the title, description,
 * discount and offer count. The constructor picks one display price out of a price string that may
 * repeat, and resolves the images through the item kind's store descriptor. It has no in-game
 * currency, always reports purchasable, never instant delivery, and no time limit.
 */
package unnamed;

import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductStoreItem implements StoreItem {

    private final String sku;
    private final String title;
    private final String description;
    private final String priceText;
    private final String currency;
    private final double priceValue;

    private String iconPath;
    private String backgroundPath;
    private final IapStoreItemsResponseData.ItemData itemData;

    public ProductStoreItem(ProductInfo product, IapStoreItemsResponseData.ItemData itemData) {
        this.itemData = itemData;
        this.sku = product.getSku();
        this.title = itemData.title;
        this.description = itemData.description;
        this.currency = product.getCurrency();

        // The product's own price string wins, and the server's price string is used only when the
        // product has none.
        String priceString = ((product.getPriceString()==null)?itemData.priceString:product.getPriceString());

        String filtredPriceString = "";

        // Picks a single displayable price from a possibly repeated price string
        String[] priceStringSegments = priceString.split(" ");
        Set<String> priceStringSet = new LinkedHashSet<String>(Arrays.asList(priceStringSegments));
        for (String segment:priceStringSet) {
            filtredPriceString+=(filtredPriceString.isEmpty()?"":" ")+segment;
            // A segment joined by a non-breaking space is taken as a whole price and used alone,
            // as long as any listed sign in it has a glyph.
            if (segment.contains("\u00A0") && CurrencySymbols.isAllowedString(segment)){
                filtredPriceString=segment;
                break;
            }
            // Once the text built so far holds a listed sign, the current segment replaces it when
            // its own sign check passes. If the loop never breaks, the text is all unique segments
            // joined by single spaces.
            if (CurrencySymbols.containsSymbol(filtredPriceString) && CurrencySymbols.isAllowedString(segment)) {
                filtredPriceString=segment;
                break;
            }
        }

        this.priceText = filtredPriceString;

        this.priceValue = product.getPriceValue();

        // A failed lookup is only printed and leaves the image paths null.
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

    public String getSku() {
        return sku;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPriceValue() {
        return priceValue;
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
        // There is no in-game currency, so callers cannot compare this item against a player
        // balance.
        return null;
    }

    @Nonnull
    @Override
    public String getPriceText() {
        return priceText;
    }

    @Override
    public boolean isPurchasable() {
        // Always true, because no balance check applies to platform products.
        return true;
    }

    @Override
    public boolean isInstantDelivery() {
        return false;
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

    @Override
    public long getTimeLeft() {
        // Always 0, meaning no timed offer.
        return 0;
    }

    @Override
    public int getOffersLeft() {
        return itemData.offersLeft;
    }

    @Nullable
    @Override
    public Iap getItemKind() {
        // A kind that is not an Iap gives null; unlike ItemStoreItem, exceptions from the lookup
        // are not caught here.
        Kind kind = KindRegistry.getByName(itemData.itemKindId);
        if (kind instanceof Iap) {
            return (Iap) kind;
        }
        return null;
    }
}
