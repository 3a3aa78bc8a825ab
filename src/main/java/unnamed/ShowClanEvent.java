package unnamed;

import com.telnetia.commons.api.clan.ClanListResponse;

/**
 * Asks the clan browser to show the details of a clan.
 */
public class ShowClanEvent {
    /**
     * The clan to show, as listed in the clan list response.
     */
    private final ClanListResponse.Clan clan;

    public ShowClanEvent(ClanListResponse.Clan clan) {
        this.clan = clan;
    }

    public ClanListResponse.Clan getClan() {
        return clan;
    }
}
