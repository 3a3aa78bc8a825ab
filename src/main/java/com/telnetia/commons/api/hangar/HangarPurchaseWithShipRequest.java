package com.telnetia.commons.api.hangar;

/**
 * Buys a shop item together with the hangar it needs.
 */
public class HangarPurchaseWithShipRequest {
    /**
     * Same three fields, in the same order, as ShopBuyItemRequestData.
     */
    public int itemId;
    public int quantity;
    public int price;

    public HangarPurchaseWithShipRequest() {
    }

    public HangarPurchaseWithShipRequest(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }
}
