package com.telnetia.commons.api.shop;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The shop's items.
 */
public class ShopItemsV2ResponseData {
    public List<ItemDataV2> itemDataList;

    public ShopItemsV2ResponseData() {
    }

    /**
     * One item: itemKindId names what is sold, currencyKindId what it is paid in. itemProperties
     * keep the order they are shown in.
     */
    public static class ItemDataV2 {
        public int itemId;
        public String itemKindId;
        public String title;
        public String shortTitle;
        public String description;
        public String category;
        /**
         * LinkedHashMap, not Map, so property order survives; another map type could reorder the
         * shown properties.
         */
        public LinkedHashMap<String, String> itemProperties;
        /**
         * A float, unlike the int price in ShopBuyItemRequestData; priceString holds it as text.
         */
        public float price;
        public String priceString;
        public String currencyKindId;
        public int quantity;

        public ItemDataV2() {
        }
    }
}
