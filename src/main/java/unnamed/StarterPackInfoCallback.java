/*
 * Turns the starter pack info response into a StarterPackOffer for onReady, or reports the pack
 * unavailable through onUnavailable and internal logs. A response that asks to notify also sets
 * the session's special offer flag, whichever branch ran.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData.ItemData;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;
import com.telnetia.wu.appwu.i18n.S;

class StarterPackInfoCallback implements ApiCallback<StarterPackInfoResponse> {

    final ProductInfo item;
    final ResultConsumer onReady;
    final Runnable onUnavailable;
    final StarterPackManager manager;

    StarterPackInfoCallback(StarterPackManager manager, ProductInfo item, ResultConsumer onReady, Runnable onUnavailable) {
        this.manager = manager;
        this.item = item;
        this.onReady = onReady;
        this.onUnavailable = onUnavailable;
    }

    @Override
    public void onSuccess(StarterPackInfoResponse response) {
        // manager.enabled turns false once a purchase has started, so later responses report the
        // pack unavailable.
        if (manager.enabled && response.isActive()) {
            ItemData itemData = new ItemData();
            itemData.title = S.K.getKindTitle(StarterPack2.class);
            itemData.description = S.K.getKindDescription(StarterPack2.class);
            itemData.currencyKindId = "";
            // Desktop shows a dollar sign before the price, and other platforms prefix the item's
            // currency.
            itemData.priceString = AppContext.isDesktop() ? "$" + item.getPriceValue() : item.getCurrency() + " " + item.getPriceValue();
            itemData.discountPercent = 80;
            itemData.hasDiscount = true;
            // Dividing by about 0.2 makes the old price roughly five times the current one: 1.99
            // gives 9.95, floored to 9.
            int oldPrice = (int)Math.floor(item.getPriceValue() / 0.19999999999999996);
            // Desktop appends .99 to that whole number, so 9 shows as $9.99.
            itemData.priceWithoutDiscount = AppContext.isDesktop() ? "$" + oldPrice + ".99" : item.getCurrency() + " " + oldPrice;
            itemData.itemKindId = KindRegistry.get(StarterPack2.class).getFullName();
            StarterPackOffer offer = new StarterPackOffer(this, item, itemData, response);
            onReady.accept(offer);
        } else {
            onUnavailable.run();
            if (!manager.enabled) AppContext.logInternal("AbTest starter pack not available: feature not enabled on client side");
            if (!response.isActive()) AppContext.logInternal("AbTest starter pack not available: server response");
        }

        if (response.isNotify()) {
            WorldScreen.sessionData.hasSpecialOffer.setValue(true);
        }
    }

    @Override
    public void onError(ApiResponseInfo error) {
        // Errors show a danger dialog with the network status and log it; neither consumer is
        // called.
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, "Request error " + error.getNetStatus()));
        AppContext.logError("Starter pack info request error " + error.getNetStatus());
    }
}
