package com.telnetia.commons.api.auction;

/**
 * A bid of the given amount on a lot.
 */
public class AuctionBidRequest {
    public int lotId;
    /**
     * The amount offered; lotId is a LotData.lotId returned by AUCTION_LOTS.
     */
    public int bid;

    public AuctionBidRequest() {
    }

    public AuctionBidRequest(int lotId, int bid) {
        this.lotId = lotId;
        this.bid = bid;
    }
}
