/*
 * Receives the page number, region, sort type and filters each time a clan list header's sort
 * changes.
 */
package unnamed;

import com.telnetia.commons.api.clan.ClanListRequest.ClanListSortingType;
import com.telnetia.commons.api.clan.filter.ClanListFilter;

import java.util.List;

public interface ClanSortListener {
    void onChange(int pageNumber, ClanListChangeListener region, ClanListSortingType sortingType, List<ClanListFilter> filters);
}
