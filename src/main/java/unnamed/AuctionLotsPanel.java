/*
 * Shows auction lots in three parts: a time-left header, a scrollable table with a title row and
 * LotGrid per category, and a footer. Each show or header refresh sends one AUCTION_LOTS request
 * per category, and each request has its own AuctionLotsCallback that fills the matching grid.
 * Reloading or hiding first cancels the requests recorded in requestIds. The listener hears
 * onRefresh when a reload starts, and each callback calls onLoaded whether its request succeeds or
 * fails.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionLotsRequest;

import java.util.Arrays;
import java.util.HashMap;

public class AuctionLotsPanel extends HideableGroup2 {

    final TimeLeftRow header;
    final ScrollPane scrollPane;
    /**
     * One grid per Category value, created in the constructor and looked up by the callbacks when
     * their responses arrive.
     */
    final HashMap<AuctionLotsRequest.Category, LotGrid> categoryPanels;
    final AuctionRefreshable listener;
    private final PlainTable lotsTable;
    private final AuctionInfoBar footer;
    private final HashMap<AuctionLotsRequest.Category, AuctionLotsCallback> categoryCallbacks = new HashMap<>();
    private final AuctionLotsRequest.Category[] categories;
    /**
     * Holds the id of the latest request per category. It is empty until the first reload, so a
     * hide before any show cancels nothing.
     */
    private final HashMap<AuctionLotsRequest.Category, Integer> requestIds = new HashMap<>();

    public AuctionLotsPanel(AuctionRefreshable listener) {
        this.listener = listener;
        categories = AuctionLotsRequest.Category.values();
        // The sorted array fixes both the order of sections in the table and the order in which
        // requests are sent.
        Arrays.sort(categories, new AuctionCategoryComparator(this));
        header = new TimeLeftRow(this::reloadLots);
        lotsTable = new PlainTable();
        categoryPanels = new HashMap<>();
        for (AuctionLotsRequest.Category category : categories) {
            final LotGrid panel = new LotGrid(this);
            categoryPanels.put(category, panel);
            // The title row is 1.75 of the 16-size font's line height tall, so a line height of 20
            // gives a row of 35. The padding of -5 pulls the grid 5 units closer to the title.
            lotsTable.add(new CategoryHeader(category)).height(UiStyles.labelStyleOsans16.font.getLineHeight() * 1.75f).padBottom(-5).grow().row();
            lotsTable.add(panel).align(Align.center).grow().spaceBottom(UiStyles.labelStyleOsans16.font.getLineHeight()).row();
            categoryCallbacks.put(category, new AuctionLotsCallback(this, category));
        }
        // The pane is built empty and given the lots table once the table is complete.
        scrollPane = new FocusScrollPane(null);
        footer = new AuctionInfoBar();
        scrollPane.setActor(lotsTable);
        addActor(header);
        addActor(scrollPane);
        addActor(footer);
    }

    @Override
    protected void sizeChanged() {
        // The header is 24 narrower than the panel and 44 tall, and the footer matches the
        // header's width at 40 tall. The scroll pane gets the height left between them: a panel
        // 600 tall gives 600 - 44 - 40 = 516, placed above the footer.
        header.setSize(getWidth() - 24, 44);
        footer.setSize(header.getWidth(), 40);
        scrollPane.setSize(getWidth(), getHeight() - header.getHeight() - footer.getHeight());
        header.setPosition(0, getHeight(), Align.topLeft);
        scrollPane.setPosition(0, footer.getHeight(), Align.bottomLeft);
    }

    @Override
    public void show() {
        super.show();
        reloadLots();
    }

    @Override
    public void hide() {
        super.hide();
        for (AuctionLotsRequest.Category category : requestIds.keySet()) {
            AppContext.network.cancelApiRequest(requestIds.get(category), categoryCallbacks.get(category));
        }
    }

    void reloadLots() {
        listener.onRefresh();
        // Requests of the previous round are cancelled before the new ones are sent, so each
        // category keeps a single request in flight.
        for (AuctionLotsRequest.Category category : requestIds.keySet()) {
            AppContext.network.cancelApiRequest(requestIds.get(category), categoryCallbacks.get(category));
        }
        for (AuctionLotsRequest.Category category : categories) {
            // The id returned by sendApiRequest replaces the category's previous id, and later
            // cancellations use it.
            requestIds.put(category, AppContext.network.sendApiRequest(WuApi.AUCTION_LOTS, new AuctionLotsRequest(category), categoryCallbacks.get(category)));
        }
    }
}
