/*
 * Holds at most one clan list filter per concrete filter class. Adding a filter replaces any
 * earlier one of the same class, and removal is by class.
 */
package unnamed;

import com.telnetia.commons.api.clan.filter.ClanListFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClanFilterSet {

  private HashMap<Class<? extends ClanListFilter>, ClanListFilter> filters = new HashMap();

  public List<ClanListFilter> getFilters() {
    // Returns a new list, so callers can change it without touching the map. Order follows HashMap
    // iteration and is not fixed.
    return new ArrayList(filters.values());
  }

  public void addFilter(ClanListFilter filter) {
    filters.put(filter.getClass(), filter);
  }

  public void removeFilter(Class<? extends ClanListFilter> filterClass) {
    filters.remove(filterClass);
  }

}
