/*
 * Stats tab that builds its content on first show: five pages (a general page and four ranking
 * tables), a selector list above them and a full-width divider under the selector. The pages
 * themselves are the option values, so a selection maps straight to a page. Selecting one hides
 * the current page, shows and lays out the new one and posts a navigation event for it; showing
 * the screen again posts that event once more. sizeChanged and layoutPage place the selector and
 * the pages with fixed margins.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

public class StatsScreen extends Tab {

    private static final Color dividerColor = Color.valueOf("1d7a86");

    /**
     * Filled by addTab in the order the selector lists the pages.
     */
    private final Array<OptionEntry<StatsPage>> tabEntries = new Array<>();

    private OptionGroup<StatsPage> tabGroup;

    private ScalableDot tabDivider;


    private StatsPage currentPage;

    public StatsScreen(String title, CPanel owner) {
        super(title, owner);
    }

    @Override
    protected void onFirstShow() {
        tabDivider = new ScalableDot(2);
        addActor(tabDivider);
        tabDivider.setColor(dividerColor);

        // The general page sends its request and registers its listener in its own constructor,
        // and later tells owner it has loaded.
        GeneralStatsPage generalPage = new GeneralStatsPage(owner);
        addTab(generalPage, S.STATS.TAB_GENERAL);
        // The score and clan tabs send their requests as soon as they are created here. The battle
        // rank and destruction tabs send theirs only when shown, because they build in show().
        addTab(new ScoreStatsTab(), S.STATS.TAB_PLAYERS);
        addTab(new ClanStatsTab(), S.STATS.TAB_CLANS);
        addTab(new BattleRankStatsTab(), S.STATS.TAB_BATTLE_RANK);
        addTab(new DestructionsStatsTab(), S.STATS.TAB_DESTRUCTIONS);


        tabGroup = new ItemList<>();
        addActor(tabGroup);
        tabGroup.setOptions(tabEntries);
        tabGroup.setChangeListener((OptionChangeListener<StatsPage>) this::selectPage);
        tabGroup.setSelectedValue(generalPage);

        // Called directly after marking the general page as selected, so it is shown, laid out and
        // announced.
        selectPage(generalPage);
    }

    private void addTab(StatsPage page, String title) {
        addActor(page);
        tabEntries.add(new OptionEntry<>(page, title.toUpperCase()));
    }

    private void selectPage(StatsPage page) {
        if (currentPage != null) {
            currentPage.hide();
        }
        currentPage = page;
        page.show();
        layoutPage(page);
        // Posts the navigation event for the new page on every selection.
        isFirstShow();
    }

    @Override
    protected void show() {
        super.show();
        isFirstShow();
    }

    /**
     * Matches the current page's type to a TabId with instanceof checks. A null page, or a page of
     * any other type, posts nothing.
     */
    private void isFirstShow() {
        if(currentPage instanceof GeneralStatsPage) {
            AppContext.eventBus.post(new NavigationEvent(TabId.STATS_MAIN));
        } else if(currentPage instanceof ScoreStatsTab) {
            AppContext.eventBus.post(new NavigationEvent(TabId.STATS_PLAYERS));
        } else if(currentPage instanceof ClanStatsTab) {
            AppContext.eventBus.post(new NavigationEvent(TabId.STATS_CLAN));
        } else if(currentPage instanceof BattleRankStatsTab) {
            AppContext.eventBus.post(new NavigationEvent(TabId.STATS_WAR_RANKS));
        } else if(currentPage instanceof DestructionsStatsTab) {
            AppContext.eventBus.post(new NavigationEvent(TabId.STATS_DESTROYS));
        }
    }

    @Override
    protected void sizeChanged() {
        // Before onFirstShow there are no children, and tabGroup and currentPage are still null,
        // so layout is skipped.
        if (getChildren().isEmpty()) {
            return;
        }

        tabGroup.setSize(tabGroup.getPrefWidth(), tabGroup.getPrefHeight());
        tabGroup.setPosition(30, getHeight(), Align.topLeft);

        tabDivider.setWidth(getWidth());
        tabDivider.setPosition(0, tabGroup.getY(Align.bottom), Align.bottomLeft);

        layoutPage(currentPage);
    }

    private void layoutPage(Actor page) {
        // Height is total height minus a 30 bottom margin, the selector's height and a 20 gap. For
        // example, 700 − 30 − 40 − 20 = 610, placed at (30, 30), which puts the page's top 20
        // below the selector.
        page.setSize(getContentWidth(), getHeight() - 30 - tabGroup.getHeight() - 20);
        page.setPosition(30, 30, Align.bottomLeft);


    }

}
