/*
 * Checks which characters the clan tag and clan name filters accept. It then has a StandInPlayer
 * create a clan, to check the clan's info and its place on the clan list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.clan.ClanListRequest;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import java.util.List;
import org.junit.jupiter.api.Test;

class ClanCharFiltersTest {

    @Test
    void tagTakesSymbolsAndOtherAlphabetsButNoSpace() {
        ClanTagCharFilter tag = new ClanTagCharFilter();
        assertTrue(tag.acceptChar(null, '#'));
        assertTrue(tag.acceptChar(null, 'Ж'));
        assertFalse(tag.acceptChar(null, ' '));
    }

    @Test
    void nameTakesLatinDigitsAndSpaceButNoSymbols() {
        // Unlike the tag, the name refuses '#' and 'Ж' and accepts a space.
        ClanNameCharFilter name = new ClanNameCharFilter();
        assertTrue(name.acceptChar(null, ' '));
        assertTrue(name.acceptChar(null, '7'));
        assertFalse(name.acceptChar(null, '#'));
        assertFalse(name.acceptChar(null, 'Ж'));
    }

    @Test
    void aNewClanIsOnTheFirstPageAndItsLeaderMayCloseItButNotLeave() throws Exception {
        try (StandInPlayer leader = new StandInPlayer("clan1", 2)) {
            leader.use();
            // The clan is created with tag AB and name Alpha. The reply must be STATUS_SUCCESS
            // before the info request is sent.
            ActionSender.sendClanAction(ClanActionType.CREATE_CLAN, new String[]{"AB", "Alpha"});
            assertEquals(ClanActionType.STATUS_SUCCESS, leader.await(ClanActionResponsePacket.class, p -> true).status);
            ActionSender.sendClanAction(ClanActionType.GET_CLAN_INFO, null);
            String[] info = (String[]) leader.await(ClanActionResponsePacket.class, p -> true).data;
            // ClanInfoPage: 8 adds Close, 9 adds Leave.
            assertEquals("1 0", info[8] + " " + info[9]);

            // This asks for page 1 sorted by SORT_TAG_TOP with an empty filter list; the new clan
            // must be its first entry.
            ClanListRequest firstPage = new ClanListRequest(ClanListRequest.ClanListSortingType.SORT_TAG_TOP, 1, List.of());
            assertEquals("Alpha", leader.call(WuApi.CLAN_LIST, firstPage).clanDataList.get(0).name);
        }
    }
}
