package com.telnetia.commons.api.iapstore;

import java.util.List;

/**
 * The store's groups of items.
 */
public class IapStoreItemsResponseData {
    /**
     * Groups and items keep list order; either list is null when not set.
     */
    public List<GroupData> groups;

    public IapStoreItemsResponseData() {
    }

    public static class GroupData {
        public String id;
        public String title;
        public List<ItemData> items;

        public GroupData() {
        }
    }

    /**
     * One store item. Items with an externalItemSkuId are platform products; the others are paid
     * in the in-game currency currencyKindId. offerTimeLeftSeconds is 0 for an offer without a
     * timer.
     */
    public static class ItemData {
        public int itemId;
        public String itemKindId;
        public String externalItemSkuId;
        public String title;
        public String description;
        public String currencyKindId;
        /**
         * price is the number; priceString, like priceWithoutDiscount, is already text.
         */
        public int price;
        public String priceString;
        public boolean hasDiscount;
        public int discountPercent;
        public String priceWithoutDiscount;
        public long offerTimeLeftSeconds;
        public int offersLeft;

        public ItemData() {
        }
    }
}
