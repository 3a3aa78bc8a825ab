/*
 * Tab bar for ClanBrowser. Choosing a tab swaps in the matching diplomacy filter on the browser's
 * shared filter set and reloads page 1 into the browser's list.
 */
package unnamed;

import com.telnetia.commons.api.clan.filter.DiplomacyClanListFilter;

class ClanFilterTabs extends SelectableList2 {

	final ClanListController clanLoader;
	final ClanBrowser browser;

	ClanFilterTabs(ClanBrowser browser, ClanListController clanLoader) {
		super();
		this.browser = browser;
		this.clanLoader = clanLoader;
	}

	@Override
	public void select(int i) {
		super.select(i);
		DiplomacyClanListFilter.Type type;
		// Index 1, the PENDING tab, maps to REVIEW and index 2 to ACCEPTED. Any other index falls
		// back to ALL.
		switch (i) {
			case 1:
				type = DiplomacyClanListFilter.Type.REVIEW; break;
			case 2:
				type = DiplomacyClanListFilter.Type.ACCEPTED; break;
			default:
				type = DiplomacyClanListFilter.Type.ALL; break;
		}
		browser.filter.addFilter(new DiplomacyClanListFilter(type));
		clanLoader.loadPageWithFilters(1, browser::showClans, browser.filter.getFilters());
	}
}
