/*
 * Shows a browser for clan diplomacy, with a tab bar and search bar on top, a filter header and a
 * scrolling clan list on the left, a detail panel on the right and a pager below. The tabs, the
 * search bar and the header all edit one shared ClanFilterSet and ask the ClanListController for
 * clans. Each result is routed back to showClans, which stores the page numbers, updates the pager
 * and rebuilds the list items. The constructor registers the browser on the app event bus, which
 * delivers clan selection and cell highlight events, and dispose must be called to unregister it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.api.clan.ClanListResponse;
import com.telnetia.commons.api.clan.filter.DiplomacyClanListFilter;
import com.telnetia.commons.api.clan.filter.SearchClanListFilter;
import com.telnetia.wu.appwu.i18n.S.G;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ClanBrowser extends Table implements Disposable {
	private final Color defaultColor = Color.CLEAR;
	/**
	 * Tint given to the one highlighted list cell, while every other cell is reset to
	 * defaultColor.
	 */
	private final Color selectedColor = Color.valueOf("efc60b3f");
	private ScrollPane scrollPane;
	private VerticalGroup clanList;
	private ClanDiplomacyPanel2 detailPanel;
	private PagerBar pageBar;
	private CompactClanListHeader filterBar;
	private ClanSearchBar searchBar;
	private SelectableList2 tabBar;
	private Table topRow;
	private ArrayList<ClanListResponse.Clan> clans = new ArrayList<>();
	private int lastPage;
	private int currentPage;

	private ClanListController clanLoader;
	/**
	 * Package-private so that ClanFilterTabs can add its diplomacy filter to the same set that the
	 * search bar and header use.
	 */
	ClanFilterSet filter;

	public ClanBrowser(ClanListController clanLoader) {
		this.clanLoader = clanLoader;
		filter = new ClanFilterSet();
		// Starts with the ALL diplomacy filter, which matches tab index 0.
		filter.addFilter(new DiplomacyClanListFilter(DiplomacyClanListFilter.Type.ALL));
		// Tab indices 0, 1 and 2 are mapped to diplomacy filter types by ClanFilterTabs.select.
		tabBar = new ClanFilterTabs(this, clanLoader);
		tabBar.setVertical(false);
		tabBar.addItem(new SelectableItem2(0, G.ALL));
		tabBar.addItem(new SelectableItem2(1, G.PENDING));
		tabBar.addItem(new SelectableItem2(2, G.ACCEPTED));
		tabBar.setWidth(600);
		// A blank or whitespace-only query removes the search filter instead of searching for an
		// empty string. Any change reloads from page 1 with the header's current sort type.
		searchBar = new ClanSearchBar((s) -> {
			if (s.trim().isEmpty()) {
				filter.removeFilter(SearchClanListFilter.class);
			} else {
				filter.addFilter(new SearchClanListFilter(s));
			}
			// filterBar is assigned further down, but this lambda reads it only when a search
			// runs, after construction has finished.
			clanLoader.requestClans(1, this::showClans, filterBar.getSortType(), filter.getFilters());
		});
		// The header reads the current page through a supplier, so it always sees the value most
		// recently stored by showClans.
		filterBar = new CompactClanListHeader(() -> currentPage, this::showClans, clanLoader::requestClans, filter);

		clanList = new VerticalGroup();
		clanList.space(15).grow();
		clanList.columnAlign(Align.left);
		// The scroll pane is created empty and gets the clan list on the next line.
		scrollPane = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
		scrollPane.setFadeScrollBars(false);
		scrollPane.setActor(clanList);
		topRow = new Table();
		topRow.add(filterBar).left().spaceBottom(10).growX().row();
		topRow.add(scrollPane).width(600).growY().padTop(5);
		detailPanel = new ClanDiplomacyPanel2(this, clanLoader);
		pageBar = new PagerBar(this::navigate);

		add(tabBar).spaceBottom(5).left();
		add(searchBar).fill().row();
		add(topRow).padRight(5).fill();
		add(detailPanel).grow().row();
		add(pageBar).growX().space(5).colspan(2);
		// Registering here is paired with the unregister in dispose.
		AppContext.eventBus.register(this);
	}

	/**
	 * Resets the browser to its first state: a loading flash, the hint view in the detail panel,
	 * the first tab, and page 1. The flash is hidden by refreshList once the clans arrive.
	 */
	public void reload() {
		HudOverlay.showFlash();
		detailPanel.showHintView();
		tabBar.setSelectedIndex(0);
		// Uses loadPage, which is passed no filter list, unlike navigate and the tabs.
		clanLoader.loadPage(1, this::showClans);
	}

	@Override
	public void layout() {
		super.layout();
	}

	@Subscribe
	public void onShowClan(ShowClanEvent showClanEvent) {
		showDetail(showClanEvent.getClan());
	}

	@Subscribe
	public void onRefreshCellState(RefreshCellEvent refreshCellEvent) {
		for (Actor actor: clanList.getChildren()) {
			actor.setColor(defaultColor);
		}
		refreshCellEvent.getActor().setColor(selectedColor);
	}

	/**
	 * Shared result callback for every load in this browser. It records the page state for
	 * navigate, copies the clans into the field list, scrolls back to the top and rebuilds the
	 * items.
	 */
	void showClans(List<ClanListResponse.Clan> clans, int lastPage, int currentPage) {
		this.lastPage = lastPage;
		this.currentPage = currentPage;
		pageBar.updatePage(currentPage, lastPage);
		this.clans.clear();
		for (ClanListResponse.Clan clan: clans) {
			this.clans.add(clan);
		}
		scrollPane.setScrollY(0f);
		refreshList();
	}

	/**
	 * Builds the target page from the page state last stored by showClans. For example, on page 3
	 * of 7, LEFT loads 2, RIGHT loads 4 and END loads 7. Each request reuses the current filter
	 * set.
	 */
	void navigate(HorizontalPosition hp) {
		switch (hp) {
			case BEGIN:
				clanLoader.loadPageWithFilters(1, this::showClans, filter.getFilters()); break;
			case LEFT:
				clanLoader.loadPageWithFilters(currentPage -1 , this::showClans, filter.getFilters()); break;
			case RIGHT:
				clanLoader.loadPageWithFilters(currentPage+1, this::showClans, filter.getFilters()); break;
			case END:
				clanLoader.loadPageWithFilters(lastPage, this::showClans, filter.getFilters()); break;
		}
	}

	/**
	 * Replaces every list item with a new DiplomacyClanListItem, then hides the flash shown before
	 * the load.
	 */
	private void refreshList() {
		if (clans == null) return;
		clanList.clear();
		for (ClanListResponse.Clan clan : clans) {
			DiplomacyClanListItem item = new DiplomacyClanListItem(clanLoader, clan);
			clanList.addActor(item);
		}
		HudOverlay.hideFlash();
	}

	public void showDetail(ClanListResponse.Clan clan) {
		detailPanel.setClan(clan);
	}

	/**
	 * Maps a relation type to its localized label. A null relation gives an empty string, and a
	 * type outside the four cases gives the literal "error".
	 */
	public static String relationsText(ClanListResponse.DiplomaticRelations diplomaticRelations) {
		if (diplomaticRelations == null) return "";
		switch (diplomaticRelations.diplomaticRelationsType) {
			case NEUTRAL: return G.NEUTRAL;
			case ALLIANCE: return G.ALLIANCE;
			case NON_AGGRESSION_PACT: return G.NON_AGGRESSION_PACT;
			case WAR: return G.WAR;
		}
		return "error";
	}

	@Override
	public void dispose() {
		AppContext.eventBus.unregister(this);
	}
}
