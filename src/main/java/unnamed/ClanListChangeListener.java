/*
 * Receives one page of clans together with its page index and the total page count.
 */
package unnamed;

import com.telnetia.commons.api.clan.ClanListResponse;

import java.util.List;

public interface ClanListChangeListener {
	void onChange(List<ClanListResponse.Clan> list, int page, int pageCount);
}
