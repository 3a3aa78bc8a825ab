/*
 * Checks two auction rules. The lot categories sort by their names. Bids between two StandInPlayer
 * sessions are accepted or refused against the current leader, and the outbid leader is sent a
 * notification.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionBidRequest;
import com.telnetia.commons.api.auction.AuctionLotsRequest;
import com.telnetia.commons.api.auction.AuctionLotsRequest.Category;
import com.telnetia.commons.packets.auction.AuctionNotificationNetPacket;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AuctionCategoryOrderTest {

    @Test
    void lotSectionsFollowTheCategoryNamesAlphabetically() {
        Category[] categories = Category.values();
        // The comparator is built with null. The expected order is the alphabetical order of the
        // six constant names.
        Arrays.sort(categories, new AuctionCategoryComparator(null));
        assertArrayEquals(new Category[] {Category.AMMUNITION, Category.DRONES, Category.EXTENSIONS,
                Category.GENERATORS, Category.GUNS, Category.SHIPS}, categories);
    }

    @Test
    void aBidMustTopTheLeaderAndBePaidAndTheOutbidLeaderIsTold() throws Exception {
        try (StandInPlayer first = new StandInPlayer("bid1", 2); StandInPlayer second = new StandInPlayer("bid2", 2)) {
            // The test takes the id of the first GUNS lot and bids on it. The first player's 1000
            // is accepted. The second player's 900 does not top it and 600000 is refused too,
            // while 2000 tops the 1000.
            int lot = first.call(WuApi.AUCTION_LOTS, new AuctionLotsRequest(Category.GUNS)).lots.get(0).lotId;
            assertEquals(ApiMessageResponseStatus.SUCCESS, first.call(WuApi.AUCTION_BID, new AuctionBidRequest(lot, 1000)).getStatus());
            assertEquals(ApiMessageResponseStatus.ERROR, second.call(WuApi.AUCTION_BID, new AuctionBidRequest(lot, 900)).getStatus());
            assertEquals(ApiMessageResponseStatus.ERROR, second.call(WuApi.AUCTION_BID, new AuctionBidRequest(lot, 600000)).getStatus());
            assertEquals(ApiMessageResponseStatus.SUCCESS, second.call(WuApi.AUCTION_BID, new AuctionBidRequest(lot, 2000)).getStatus());

            // The first player, now outbid, receives a notification whose status code maps to
            // MessageType.Danger.
            String told = first.await(AuctionNotificationNetPacket.class, p -> true).json;
            assertEquals(MessageType.Danger, MessageType.fromCode(AppContext.gson.fromJson(told, AuctionNotification.class).status));
        }
    }
}
