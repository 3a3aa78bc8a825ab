package com.telnetia.commons.api.auction;

import java.util.List;

/**
 * The lots of one category and the time left until the auction ends, in milliseconds.
 */
public class AuctionLotsResponse {
    /**
     * Milliseconds until the auction ends, boxed so an absent value stays null.
     */
    public Long timeLeft;
    public List<LotData> lots;

    public AuctionLotsResponse() {
    }

    /**
     * One lot. kind is AMMO, KEY, SHIP, EQUIPMENT or DRONE; type and subtype pick the item within
     * the kind. bid is the highest bid so far and leader its bidder, both null without bids.
     */
    public static class LotData {
        /**
         * Sent back as AuctionBidRequest.lotId; every field here is boxed and may be null.
         */
        public Integer lotId;
        public String title;
        public String category;
        public String description;
        public Integer quantity;
        public String kind;
        public Integer type;
        public Integer subtype;
        public Boolean elite;
        public Boolean available;
        public String leader;
        public Integer bid;

        public LotData() {
        }
    }
}
