/*
 * Builds the free ad-reward store cards for premium and gold and records each card in a map by
 * reward type. loadRewards asks the server for the ad reward list, and AdRewarderListListener then
 * pushes each delay and remaining count into the matching recorded entry. On desktop no entries
 * are built, so any later response finds nothing to update. Each entry pairs a handler, built
 * before the card is added to the table, with a click listener that opens that handler in an
 * overlay.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.adrewarder.AdRewardType;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;
import com.telnetia.wu.appwu.i18n.S;

import java.util.EnumMap;
import java.util.List;

public class AdRewardSection {
    /**
     * Filled by addPremiumEntry and addGoldEntry and read by AdRewarderListListener. Adding a type
     * a second time replaces its earlier pair.
     */
    final EnumMap<AdRewardType, ItemHandlerPair> adRewardsByType = new EnumMap<>(AdRewardType.class);

    /**
     * <p>Adds the premium entry
     *
     * @param shop The shop instance
     * @param groups The shop's item groups
     * @param table The table to add to
     * @param columnCount The column count of the final table
     */
    public void addPremiumSection(ShopPage shop, final List<StoreGroup> groups, PlainTable table, int columnCount) {
        if(AppContext.isDesktop()) return;
        // Skipped when shop.hasCategory finds "premium" among the groups. In that case
        // addRewardRow adds the entry for that group instead.
        if(shop.hasCategory(groups, "premium")) return;
        // The heading spans every column, so it takes a row of its own above the entry.
        table.add(new IconLabel("icon_group_premium", S.G.PREMIUM)).colspan(columnCount).padTop(20.0F).padBottom(10.0F).row();
        addPremiumEntry(table, shop);
    }

    public void addRewardRow(StoreGroup group, int shopItemIndex, int columnCount, PlainTable table, ShopPage shop) {
        if(AppContext.isDesktop()) return;
        if(group.getId().equals("premium")) {
            // Because % binds tighter than -, this tests for a remainder of 1. With 3 columns,
            // indexes 1, 4 and 7 start a new row. With 1 column the remainder is always 0, so no
            // row is started here.
            if(shopItemIndex % columnCount - 1 == 0) table.row();
            addPremiumEntry(table, shop);
        } else if(group.getId().equals("gold")) {
            if(shopItemIndex % columnCount - 1 == 0) table.row();
            addGoldEntry(table, shop);
        }
    }

    /** <p>Loads reward data from the server and updates the UI accordingly.</p> */
    public void loadRewards() {
        // Entries must already be in adRewardsByType when the response is handled. Types without
        // an entry are skipped.
        AppContext.network.sendApiRequest(WuApi.ADREWARDER_LIST, new ApiEmptyRequest(), new AdRewarderListListener(this));
    }

    /**
     * The card is shown as free: its price is 0, its currency id is empty and its price text is
     * the localized "free" string in upper case.
     */
    private void addPremiumEntry(Table table, ShopPage shop) {
        IapStoreItemsResponseData.ItemData itemData = new IapStoreItemsResponseData.ItemData();
        itemData.title = S.K.getValueForKind("iap.prem_for_ads", "title");
        itemData.currencyKindId = "";
        itemData.price = 0;
        itemData.priceString = S.G.FREE.toUpperCase(AppContext.localization.getLocale());
        itemData.description = S.K.getValueForKind("iap.prem_for_ads", "description");

        ItemStoreItem storeItem = new ItemStoreItem(itemData);
        storeItem.setIconPath("ui/store/ad_premium/preview.png");
        storeItem.setBackgroundPath("ui/store/ad_premium/image.png");

        final AdRewardWidget itemEntry = new AdRewardWidget(storeItem);
        final AdRewardItem handler = new AdRewardItem(shop, storeItem, AdRewardType.PREMIUM, this, itemEntry);
        // Built before the card goes into the table.
        handler.build();
        table.add(itemEntry).padBottom(5).row();
        itemEntry.addListener(new PremiumClickListener(this, handler));
        // Registered so the server list can later set this card's timer and count.
        adRewardsByType.put(AdRewardType.PREMIUM, new ItemHandlerPair(handler, itemEntry));
    }

    private void addGoldEntry(Table table, ShopPage shop) {
        IapStoreItemsResponseData.ItemData itemData = new IapStoreItemsResponseData.ItemData();
        itemData.title = S.K.getValueForKind("iap.gold_for_ads", "title");
        itemData.currencyKindId = "";
        itemData.price = 0;
        itemData.priceString = S.G.FREE.toUpperCase(AppContext.localization.getLocale());
        itemData.description = S.K.getValueForKind("iap.gold_for_ads", "description");
        // This 10 is only the starting count; the server's remaining count replaces it when the
        // list response arrives.
        itemData.offersLeft = 10;

        ItemStoreItem storeItem = new ItemStoreItem(itemData);
        storeItem.setIconPath("ui/store/ad_gold/preview.png");
        storeItem.setBackgroundPath("ui/store/ad_gold/image.png");

        final AdRewardWidget itemEntry = new AdRewardWidget(storeItem);
        // This handler gets the table and the card so it can take the card's row out once the
        // remaining offers reach zero. The section and the card are each passed twice.
        final AdRewardItem handler = new ExhaustedAdRewardHandler(this, shop, storeItem, AdRewardType.GOLD, this, itemEntry, table, itemEntry);
        handler.build();
        table.add(itemEntry).padBottom(5).row();
        itemEntry.addListener(new GoldClickListener(this, handler));
        adRewardsByType.put(AdRewardType.GOLD, new ItemHandlerPair(handler, itemEntry));
    }
}
