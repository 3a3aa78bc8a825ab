package com.telnetia.commons.api.auction;

import java.util.List;

/**
 * Lots of past auctions and who won them.
 */
public class AuctionHistoryResponse {
    /**
     * Lots from several auctions; grouping by startDateTimeString shows them per auction.
     */
    public List<AuctionHistoryItem> auctionHistoryItems;

    public AuctionHistoryResponse() {
    }

    /**
     * startDateTimeString is the start of the auction the lot was in; lots of one auction share
     * it.
     */
    public static class AuctionHistoryItem {
        public String startDateTimeString;
        public String auctionLotName;
        public String winnerName;

        public AuctionHistoryItem() {
        }
    }
}
