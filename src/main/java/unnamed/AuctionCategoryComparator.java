/*
 * Orders auction lot categories by comparing their toString text, which fixes the order in which
 * AuctionLotsPanel stacks its category sections.
 */
package unnamed;

import com.telnetia.commons.api.auction.AuctionLotsRequest;

import java.util.Comparator;

class AuctionCategoryComparator implements Comparator<AuctionLotsRequest.Category> {

    final AuctionLotsPanel panel;

    AuctionCategoryComparator(AuctionLotsPanel panel) {
        this.panel = panel;
    }

    @Override
    public int compare(AuctionLotsRequest.Category category1, AuctionLotsRequest.Category category2) {
        return category1.toString().compareTo(category2.toString());
    }

}
