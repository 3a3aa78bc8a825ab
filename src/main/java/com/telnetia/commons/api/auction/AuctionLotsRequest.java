package com.telnetia.commons.api.auction;

/**
 * Asks for the current auction lots of one category.
 */
public class AuctionLotsRequest {
    public Category category;

    public AuctionLotsRequest() {
    }

    public AuctionLotsRequest(Category category) {
        this.category = category;
    }

    /**
     * One request per category; LotData.category comes back as a string, not as this enum.
     */
    public enum Category {
        SHIPS,
        GUNS,
        GENERATORS,
        EXTENSIONS,
        DRONES,
        AMMUNITION
    }
}
