/*
 * Full-size clan list panel laid out by hand: a faded faction emblem behind the list, a header
 * with sort controls, a search bar, a scrolling list of expandable clan items and a pager. The
 * search bar, header and pager all request pages through the ClanListController with one shared
 * filter set, and they all deliver results to showPage. showPage stores the page state that
 * navigate and the header read, then rebuilds the items. All placement happens in setSize, so the
 * panel needs a size before its children show up in the right places.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.commons.api.clan.filter.SearchClanListFilter;

import java.util.List;

class ClanListPanel extends EmptyWidgetGroup {
	private final VerticalGroup clanList;
	private final FocusScrollPane clanScroll;
	private final FullClanListHeader filterBar;
	private final ClanSearchBar searchBar;
	private final PagerBar pageBar;
	private final ColorDot topDivider;
	private final ColorDot bottomDivider;
	private TextureImage factionIcon;
	private int lastPage;
	private int currentPage;
	private final JoinCallback clanCallback;
	private final ClanListController clanLoader;
	private final ClanFilterSet filter;

	public ClanListPanel(ClanListController clanLoader, JoinCallback clanCallback) {
		this.clanLoader = clanLoader;
		this.clanCallback = clanCallback;
		filter = new ClanFilterSet();
		// The emblem is picked by the player ship's faction value: 1 and 2 have their own images,
		// and every other value uses the orion image.
		if (WorldScreen.playerShip.getFaction() == 1) {
			factionIcon = new TextureImage("icons/vega_lg.png");
		} else if (WorldScreen.playerShip.getFaction() == 2) {
			factionIcon = new TextureImage("icons/solar_lg.png");
		} else {
			factionIcon = new TextureImage("icons/orion_lg.png");
		}
		addActor(factionIcon);
		factionIcon.setColor(Color.DARK_GRAY);
		// Dark gray at 25% alpha keeps the emblem as a faint backdrop behind the list.
		factionIcon.getColor().a = 0.25f;
		factionIcon.setSize(450, 450);

		clanList = new VerticalGroup();
		clanList.space(10);
		clanList.padLeft(10);
		clanList.left().top();
		filterBar = new FullClanListHeader(this::getCurrentPage, this::showPage, clanLoader::requestClans, filter);
		addActor(filterBar);
		// Whitespace-only input removes the search filter. Any other text adds a search filter.
		// Either way the list reloads from page 1 with the header's sort type.
		searchBar = new ClanSearchBar((s) -> {
			if (s.trim().isEmpty()) {
				filter.removeFilter(SearchClanListFilter.class);
			} else {
				filter.addFilter(new SearchClanListFilter(s));
			}
			clanLoader.requestClans(1, this::showPage, filterBar.getSortType(), filter.getFilters());
		});
		addActor(searchBar);
		clanScroll = new FocusScrollPane(clanList);
		addActor(clanScroll);
		clanLoader.refresh(this::showPage);
		pageBar = new PagerBar(this::navigate);
		addActor(pageBar);
		topDivider = new ColorDot();
		addActor(topDivider);
		bottomDivider = new ColorDot();
		addActor(bottomDivider);
	}

	/**
	 * Page numbers come from the values stored by showPage. For example, on page 2 of 5, LEFT
	 * requests 1 and END requests 5.
	 */
	void navigate(HorizontalPosition hp) {
		switch (hp) {
			case BEGIN:
				clanLoader.loadPageWithFilters(1, this::showPage, filter.getFilters());
				break;
			case LEFT:
				clanLoader.loadPageWithFilters(currentPage - 1, this::showPage, filter.getFilters());
				break;
			case RIGHT:
				clanLoader.loadPageWithFilters(currentPage + 1, this::showPage, filter.getFilters());
				break;
			case END:
				clanLoader.loadPageWithFilters(lastPage, this::showPage, filter.getFilters());
				break;
		}
	}

	/**
	 * Rebuilds the list from the given clans. Each item gets the join callback, and the scroll
	 * position resets to the top.
	 */
	void showPage(List<ClanListResponse.Clan> clans, int lastPage, int currentPage) {
		this.currentPage = currentPage;
		this.lastPage = lastPage;
		pageBar.updatePage(currentPage, lastPage);
		clanList.clearChildren();
		for (ClanListResponse.Clan clan : clans) {
			clanList.addActor(new ExpandableClanListItem(clanLoader, clan, clanCallback));
		}
		clanScroll.setScrollY(0f);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		searchBar.setSize(getWidth() / 3, 40);
		searchBar.setPosition(getWidth() - 5, getHeight() - 10, Align.topRight);
		filterBar.setSize(getWidth(), 50);
		filterBar.setPosition(0, getHeight() - 60, Align.topLeft);
		pageBar.setSize(getWidth(), 60);
		pageBar.setY(5);
		topDivider.setSize(getWidth(), 1);
		// The divider must be placed before the scroll pane, because the pane's height is measured
		// down to its top.
		topDivider.setPosition(0, pageBar.getY(Align.top) + 5, Align.topLeft);
		clanScroll.setSize(getWidth(), filterBar.getY(Align.bottom) - 10 -
				topDivider.getY(Align.top));
		clanScroll.setPosition(0, filterBar.getY(Align.bottom) - 10, Align.topLeft);
		bottomDivider.setSize(getWidth(), 1);
		bottomDivider.setPosition(0, filterBar.getY(Align.bottom), Align.topLeft);
		factionIcon.setPosition(clanScroll.getX(Align.center), clanScroll.getY(Align.center), Align.center);
	}
}
