/*
 * Callback for a purchase request, carrying the item, source platform, target currency and price.
 */
package unnamed;

public interface ShopBuyListener {
    void onBuyItem(Kind item, int iapPlatformFrom, int iapCurrencyTo, int itemPrice);
}
