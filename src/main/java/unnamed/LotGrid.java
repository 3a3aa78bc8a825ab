/*
 * Lays out auction slots in a left-aligned, wrapping horizontal grid. setLots clears the grid and
 * rebuilds it from a response in two passes over all lots. Available lots go first and unavailable
 * ones after, each pass in response order. An AuctionLot is built for every entry in each pass.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.telnetia.commons.api.auction.AuctionLotsResponse;

class LotGrid extends HorizontalGroup {

    private final AuctionLotsPanel auction;

    LotGrid(AuctionLotsPanel auction) {
        this.auction = auction;

        wrap();
        space(14);
        wrapSpace(10);
        rowLeft();
    }

    void setLots(AuctionLotsResponse response, float width) {
        clear();
        // The width is set before any slot is added, so wrapping is measured against the new
        // width.
        setWidth(width);
        addFiltered(response, AuctionLot::isAvailable);
        addFiltered(response, lot -> !lot.isAvailable());
    }

    private void addFiltered(AuctionLotsResponse response, LotFilter filter) {
        for (AuctionLotsResponse.LotData data : response.lots) {
            var lot = new AuctionLot(data, response.timeLeft);
            if (filter.isSatisfied(lot)) {
                addActor(new AuctionSlot(auction, lot));
            }
        }
    }
}
