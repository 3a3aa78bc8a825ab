/*
 * Shop section with a horizontally scrolling strip of CollapsibleBar items, a detail view of the
 * selected item above it and three currency balance labels along the bottom. setItems fills the
 * strip, selects the first item and shows its detail; after that, ItemSelectListener changes the
 * selection and calls showDetail, which replaces the detail view. All positions are absolute and
 * read the current width and height, so setSize must run before setItems. The balance texts change
 * only through change listeners on the session's bitcoin, platinum and gold values.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

public class ShopDetailPage extends DebugGroup {

    private final HorizontalGroup itemContainer;
    private final ScrollPane scroll;

    private final ScalableDot top;
    private final ScalableDot bottom;

    private ShopBuyListener buyListener;

    /**
     * Package-private so ItemSelectListener can hide it and replace it.
     */
    CollapsibleBar selectedBar;

    private TruncatedLabel balanceLabel;
    private TruncatedLabel balanceLabel2;
    private TruncatedLabel balanceLabel3;
    private ShopItemView infoView;
    private ShopItemController controller;
    private UpdateCallback updateCallback;

    public ShopDetailPage(ShopItemController controller, ShopBuyListener buyListener, UpdateCallback updateCallback) {
        this.buyListener = buyListener;
        this.updateCallback = updateCallback;
        this.controller = controller;
        balanceLabel = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
        addActor(balanceLabel);
        balanceLabel2 = new TruncatedLabel("", UiStyles.labelStyleRoboto14Cyan);
        addActor(balanceLabel2);
        balanceLabel3 = new TruncatedLabel("", UiStyles.labelStyleRoboto14);
        addActor(balanceLabel3);
        balanceLabel3.setColor(Color.valueOf("efc60b"));

        // The labels start with empty text. Each listener rewrites its label with the upper-cased
        // short currency title and the formatted new value n, so 1500 becomes "TITLE: 1,500" where
        // the locale groups thousands.
        WorldScreen.sessionData.bitcoin.addChangeListener((o, n) -> {
            String str = S.K.getKindShortTitle(Bitcoin.class).toUpperCase() + ": " +
                    AppContext.localization.formatNumber(n);
            balanceLabel2.setText(str);
        });
        // The label names do not follow the order the currencies are registered in: platinum goes
        // to balanceLabel, bitcoin to balanceLabel2 and gold to balanceLabel3.
        WorldScreen.sessionData.platinum.addChangeListener((o, n) -> {
            String str = S.K.getKindShortTitle(Platinum.class).toUpperCase() + ": " +
                    AppContext.localization.formatNumber(n);
            balanceLabel.setText(str);
        });
        WorldScreen.sessionData.gold.addChangeListener((o, n) -> {
            String str = S.K.getKindShortTitle(Gold.class).toUpperCase() + ": " +
                    AppContext.localization.formatNumber(n);
            balanceLabel3.setText(str);
        });

        top = new ScalableDot();
        addActor(top);
        bottom = new ScalableDot();
        addActor(bottom);
        // The bottom divider is 1 high at half alpha. The top divider's size is set later, in
        // setItems.
        bottom.setHeight(1f);
        bottom.getColor().a = 0.5f;

        itemContainer = new HorizontalGroup();
        itemContainer.space(20);
        scroll = new FocusScrollPane(itemContainer);
        addActor(scroll);
        // Only horizontal scrolling is enabled.
        scroll.setScrollingDisabled(false, true);
    }

    public void setItems(List<ShopItem> items) {
        int padScroll = 20;
        // The scroll pane is 1.5 × 20 = 30 narrower than the page.
        scroll.setWidth(getWidth() - padScroll * 1.5f);
        itemContainer.clear();
        // The extra 20 of bottom padding leaves space under the bars. The height set below is bar
        // height + 20 + 2, where the 2 covers the 1-pixel top and bottom pads.
        itemContainer.pad(1, 1, 1 + padScroll, 1);
        for (int i = 0; i < items.size(); i++) {
            ShopItem item = items.get(i);

            final CollapsibleBar bar = new CollapsibleBar(item);
            // Only the first bar is marked as selected. A bar selected before this call was
            // removed by clear() and is replaced without hide().
            if (i == 0) {
                selectedBar = bar;
            }
            itemContainer.addActor(bar);
            // Set on every pass, so the last bar's height decides the scroll height.
            scroll.setHeight(bar.getHeight() + padScroll + 2);
            bar.addListener(new ItemSelectListener(this, bar, item));
        }
        // The strip sits 40 above the bottom, the same y that setSize gives the bottom divider.
        scroll.setPosition(0f, 40);
        top.setSize(getWidth(), 2);
        // Integer division gives 20 / 2 = 10, so the top divider's bottom edge is 10 above the
        // scroll pane's top edge.
        top.setPosition(0, scroll.getY(Align.top) + padScroll / 2, Align.bottomLeft);

        // An empty list throws here, so callers must pass at least one item.
        showDetail(items.get(0));
        selectedBar.show();
    }


    /**
     * Replaces any earlier detail view, so there is at most one. The new view fills the space from
     * the top divider up to the top of the page. For example, with page height 600, a 122-high
     * strip at y 40 and a 2-high divider at 172, the view is 426 high and spans y 174 to 600.
     */
    public void showDetail(ShopItem item) {
        if (infoView != null) {
            infoView.remove();
        }
        infoView = new ShopItemView(controller, buyListener, updateCallback, item);
        addActor(infoView);
        infoView.setSize(getWidth(), getHeight() - top.getY(Align.top));
        infoView.setPosition(0, getHeight(), Align.topLeft);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        float w = 150;
        // The bottom divider stops 150 / 5 = 30 short of the right edge, the same x where the gold
        // label ends.
        bottom.setWidth(getWidth() - w / 5f);
        bottom.setPosition(0, 40, Align.bottomLeft);
        balanceLabel3.setWidth(w);
        // Each label's maximum width is 5 less than its 150 box.
        balanceLabel3.setMaxWidth(balanceLabel3.getWidth() - 5);
        balanceLabel3.setPosition(getWidth() - w / 5f, 20, Align.right);
        balanceLabel3.setAlignment(Align.right);
        balanceLabel.setWidth(w);
        balanceLabel.setMaxWidth(balanceLabel.getWidth() - 5);
        // Each label's right edge sits 5 left of the previous label's left edge, which leaves a 5
        // gap between the boxes.
        balanceLabel.setPosition(balanceLabel3.getX(Align.left) - 5, 20, Align.right);
        balanceLabel.setAlignment(Align.right);
        balanceLabel2.setWidth(w);
        balanceLabel2.setMaxWidth(balanceLabel2.getWidth() - 5);
        balanceLabel2.setPosition(balanceLabel.getX(Align.left) - 5, 20, Align.right);
        balanceLabel2.setAlignment(Align.right);

    }


}
