/*
 * Starter pack product that keeps the info response. getTimeLeft turns its timer seconds into
 * milliseconds in long arithmetic, so 90 seconds gives 90000.
 */
package unnamed;

import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData.ItemData;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;

class StarterPackOffer extends ProductStoreItem {

    final StarterPackInfoResponse info;
    final StarterPackInfoCallback callback;

    StarterPackOffer(StarterPackInfoCallback callback, ProductInfo item, ItemData itemData,
                     StarterPackInfoResponse info) {
        super(item, itemData);
        this.callback = callback;
        this.info = info;
    }

    @Override
    public long getTimeLeft() {
        return info.getTimerSeconds() * 1000L;
    }
}
