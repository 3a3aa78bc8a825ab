/*
 * Shows auction history as a scrolling vertical list of AuctionHistoryGroup blocks, with an
 * AuctionInfoBar and a start-time hint along the bottom. show refreshes the controller, clears the
 * list and sends the history request. Its AuctionHistoryCallback later calls addHistoryEntries,
 * which cuts the item list into runs that share a start time and adds one group per run. setSize
 * lays out the three children.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionHistoryResponse;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

public class AuctionHistoryPage extends HideableGroup2 {
    private final VerticalGroup historyList = new VerticalGroup();
    private final FocusScrollPane scrollPane = new FocusScrollPane(historyList);
    private final NotifyingLabel startHint = new NotifyingLabel(S.AUCTION.START_TIME_HINT, UiStyles.labelStyleOsans16);
    final AuctionRefreshable controller;
    private final AuctionInfoBar infoBar;

    public AuctionHistoryPage(AuctionRefreshable controller) {
        this.controller = controller;
        historyList.space(13);
        addActor(scrollPane);
        infoBar = new AuctionInfoBar();
        addActor(infoBar);
        addActor(startHint);
    }

    /**
     * For start times [A, A, B] at indexes 0 to 2, the loop first holds [B]. At index 1, A
     * differs, so a group for [B] is emitted and the batch restarts. Index 0 joins it, giving [A,
     * A], which is emitted after the loop. Groups therefore appear in reverse list order. An empty
     * list adds nothing.
     */
    public void addHistoryEntries(List<AuctionHistoryResponse.AuctionHistoryItem> histories) {
        if (histories.isEmpty()) {
            return;
        }

        // Walk the list from the end, grouping consecutive items with the same start time.
        AuctionHistoryResponse.AuctionHistoryItem first = histories.get(histories.size() - 1);
        String currentTimeString = first.startDateTimeString;
        Array<AuctionHistoryResponse.AuctionHistoryItem> batch = new Array<>();
        batch.add(first);
        if (histories.size() > 1) {
            for (int i = histories.size() - 2; i >= 0; i--) {
                AuctionHistoryResponse.AuctionHistoryItem current = histories.get(i);
                if (!currentTimeString.equals(current.startDateTimeString)) {
                    if (batch.size > 0) {
                        // Reusing batch after clear is possible because AuctionHistoryGroup reads
                        // its items only while it is being constructed.
                        var group = new AuctionHistoryGroup(732, 52, batch);
                        historyList.addActor(group);
                        batch.clear();
                    }
                    currentTimeString = current.startDateTimeString;
                }
                batch.add(current);
            }
        }

        if (batch.size > 0) {
            var group = new AuctionHistoryGroup(732, 52, batch);
            historyList.addActor(group);
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        infoBar.setSize(getWidth() - 24, 40);
        // The pane sits 40 px up, just above the bar. For a height of 500, its height is 500 − 30
        // − 40 = 430.
        scrollPane.setSize(getWidth(), getHeight() - 30 - infoBar.getHeight());
        scrollPane.setPosition(0, 40, Align.bottomLeft);
        startHint.setPosition(0, 8, Align.bottomLeft);
    }

    @Override
    public void show() {
        super.show();
        // The list is cleared before the request, so showing the page again does not duplicate
        // groups; the callback fills it in asynchronously.
        controller.onRefresh();
        historyList.clear();
        AppContext.network.sendApiRequest(WuApi.AUCTION_HISTORY, new ApiEmptyRequest(), new AuctionHistoryCallback(this));
    }
}
