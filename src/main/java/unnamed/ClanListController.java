/*
 * Loads paged clan lists and sends clan join and diplomacy actions. requestClans records the
 * listener, sort type and page, turns each filter into a typed JSON request filter and sends
 * CLAN_LIST. ClanListCallback then writes the results back into the fields here and notifies the
 * listener. Each request shows the flash overlay, and the response handlers hide it. refresh and
 * loadPage reuse the stored sort type and page.
 */
package unnamed;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter.OutputType;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateRequestData;
import com.telnetia.commons.api.clan.ClanListRequest;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.commons.api.clan.filter.ClanListFilter;
import com.telnetia.commons.api.clan.filter.DiplomacyClanListFilter;
import com.telnetia.commons.api.clan.filter.SearchClanListFilter;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClanListController {

    /**
     * Maps each filter class to the type tag sent with the request. The lookup uses the exact
     * runtime class, so any class not listed here gives a null type.
     */
    private final HashMap<Class<? extends ClanListFilter>, ClanListRequest.ClanListFilter.Type> filterTypes;
    /**
     * Serializes filters as plain JSON output.
     */
    private final Json json;
    // Result data
    List<ClanListResponse.Clan> clans;
    /**
     * Both start at 1, so a refresh before any load requests page 1.
     */
    int pageCount = 1;
    int currentPage = 1;
    /**
     * Kept between calls, so refresh and loadPage reuse the sort order given to the last
     * requestClans.
     */
    private ClanListRequest.ClanListSortingType sortingType = ClanListRequest.ClanListSortingType.SORT_TAG_TOP;
    // Callback listeners
    ClanListChangeListener listener;
    ResultConsumer<Boolean> diplomacyCallback;

    public ClanListController() {
        filterTypes = new HashMap<>();
        filterTypes.put(DiplomacyClanListFilter.class, ClanListRequest.ClanListFilter.Type.DIPLOMACY);
        filterTypes.put(SearchClanListFilter.class, ClanListRequest.ClanListFilter.Type.SEARCH);
        json = new Json(OutputType.json);
    }

    public void refresh(ClanListChangeListener listener) {
        loadPage(currentPage, listener);
    }

    public void loadPage(int page, ClanListChangeListener listener) {
        // Sends an empty filter list, so filters from an earlier loadPageWithFilters are not kept.
        requestClans(page, listener, sortingType, new ArrayList<>());
    }

    public void loadPageWithFilters(int page, ClanListChangeListener listener, List<ClanListFilter> filters) {
        requestClans(page, listener, sortingType, filters);
    }

    public void requestClans(int page,
                             ClanListChangeListener listener,
                             ClanListRequest.ClanListSortingType sortType,
                             List<ClanListFilter> filters) {
        HudOverlay.showFlash();
        this.listener = listener;
        this.sortingType = sortType;
        // The page is stored before sending, so refresh repeats it even if this request fails.
        this.currentPage = page;
        final List<ClanListRequest.ClanListFilter> requestFilters = new ArrayList<>();
        for (final ClanListFilter filter : filters) {
            // Each filter object is written whole as a JSON string and sent beside its type tag.
            final String filterData = json.toJson(filter);
            requestFilters.add(new ClanListRequest.ClanListFilter(filterTypes.get(filter.getClass()), filterData));
        }
        AppContext.network.sendApiRequest(WuApi.CLAN_LIST, new ClanListRequest(sortType, this.currentPage, requestFilters), new ClanListCallback(this));
    }

    public void joinClan(final ClanListResponse.Clan clan, final JoinCallback callback) {
        HudOverlay.showFlash();
        ActionSender.sendClanAction(ClanActionType.JOIN_CLAN, clan.id);
        // Any ClanActionResponsePacket that reaches this listener and is not a successful
        // JOIN_CLAN shows the error dialog.
        AppContext.network.addPacketListener(ClanActionResponsePacket.class, o -> {
            ClanActionResponsePacket packet = (ClanActionResponsePacket) o;
            if (packet.actionId == ClanActionType.JOIN_CLAN && (packet.status == ClanActionType.STATUS_SUCCESS)) {
                callback.execute();
            } else {
                HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR));
            }
            HudOverlay.hideFlash();
        });
    }

    public void updateDiplomacy(ClanDiplomacyUpdateRequestData.ClanDiplomacyAction action, Integer clanId, final ResultConsumer<Boolean> callback) {
        HudOverlay.showFlash();
        // Stored for ClanDiplomacyUpdateCallback to read. If a second update is sent before the
        // first reply, both replies go to the newer consumer.
        diplomacyCallback = callback;
        AppContext.network.sendApiRequest(WuApi.CLAN_DIPLOMACY_UPDATE, new ClanDiplomacyUpdateRequestData(action, clanId), new ClanDiplomacyUpdateCallback(this));
    }

}
