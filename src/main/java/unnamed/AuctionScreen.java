/*
 * Auction tab with two pages, lots and history, chosen from an ItemList shown above a divider
 * line. Its children are built on the first show. selectLot hides the old page, shows and sizes
 * the new one, and posts a NavigationEvent for it. Show and hide are passed on to the current
 * page, and the first show selects the first tab.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

public class AuctionScreen extends Tab {

    private static final Color activeColor = Color.valueOf("1d7a86");
    private static final Color inactiveColor = Color.valueOf("166464");

    private OptionGroup<HideableGroup2> tabs;
    /**
     * Page that is currently shown; null until a tab has been chosen.
     */
    private HideableGroup2 currentLot;
    private ScalableDot divider;
    private ColorDot background;

    public AuctionScreen(String title, CPanel owner) {
        super(title, owner);
    }

    @Override
    protected void onFirstShow() {
        background = new ColorDot(inactiveColor);
        addActor(background);
        divider = new ScalableDot(2f);
        divider.setColor(activeColor);
        tabs = new ItemList<>();
        tabs.setOptions(createTabs());
        tabs.setChangeListener(this::selectLot);
        addActor(divider);
        addActor(tabs);
    }

    private Array<OptionEntry<HideableGroup2>> createTabs() {
        final Array<OptionEntry<HideableGroup2>> tabList = new Array<>();
        // The owning CPanel is passed as the lots panel's AuctionRefreshable listener.
        tabList.add(new OptionEntry<HideableGroup2>(new AuctionLotsPanel(owner), title));
        tabList.add(new OptionEntry<HideableGroup2>(new AuctionHistoryPage(owner), S.G.HISTORY));
        // Both pages are added as children at once, and selectLot switches between them with show
        // and hide.
        addActor(tabList.get(0).getValue());
        addActor(tabList.get(1).getValue());
        return tabList;
    }

    @Override
    protected void show() {
        super.show();
        // On the first show no page has been chosen yet, so the first tab is selected. Later shows
        // re-show the page already chosen.
        if (currentLot == null) {
            tabs.selectFirst();
        } else {
            currentLot.show();
        }
        // The navigation event is posted again on every show of the tab, not only when the page
        // changes.
        trackScreen();
    }

    @Override
    protected void hide() {
        super.hide();
        if (currentLot != null) {
            currentLot.hide();
        }
    }

    private void selectLot(HideableGroup2 lot) {
        if (currentLot != null) {
            currentLot.hide();
        }
        this.currentLot = lot;
        lot.show();
        sizeActor(lot);
        trackScreen();
    }

    private void trackScreen() {
        if (currentLot instanceof AuctionLotsPanel) {
            // Pages of any other type post no event.
            AppContext.eventBus.post(new NavigationEvent(TabId.AUCTION));
        } else if (currentLot instanceof AuctionHistoryPage) {
            AppContext.eventBus.post(new NavigationEvent(TabId.AUCTION_HISTORY));
        }
    }

    private void sizeActor(Actor actor) {
        // The page fills the content width and the height below the tab bar, 30 units in from the
        // left.
        actor.setSize(getContentWidth(), getHeight() - tabs.getHeight());
        actor.setPosition(30, 0, Align.bottomLeft);
    }

    @Override
    public void layout() {
        super.layout();
        // Layout can run before onFirstShow, when the tab has no children yet; sizing is then
        // skipped.
        if (getChildren().isEmpty()) {
            return;
        }
        background.setSize(getWidth(), getHeight());
        tabs.setSize(tabs.getPrefWidth(), tabs.getPrefHeight());
        tabs.setPosition(30, getHeight(), Align.topLeft);
        divider.setWidth(getWidth());
        // Places the 2-unit divider directly under the bottom edge of the tab bar, across the full
        // width.
        divider.setPosition(0, tabs.getY(Align.bottom), Align.bottomLeft);
        sizeActor(currentLot);
    }

}
