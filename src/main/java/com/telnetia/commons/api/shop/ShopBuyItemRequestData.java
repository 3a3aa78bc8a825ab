package com.telnetia.commons.api.shop;

/**
 * Buys a quantity of a shop item at the price the player was shown.
 */
public class ShopBuyItemRequestData {
    public int itemId;
    public int quantity;
    /**
     * An int here, while ItemDataV2.price is a float.
     */
    public int price;

    public ShopBuyItemRequestData() {
    }

    public ShopBuyItemRequestData(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
    }
}
