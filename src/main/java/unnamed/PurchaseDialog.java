/*
 * Modal dialog that shows one store item and drives its purchase. build() must be called after
 * construction: it calls the overridable createPanel, whose close and buy listeners call back into
 * this dialog. A buy click leads to showConfirm, purchase or showNotEnoughGold; purchase passes
 * the item to the purchase view and, on success, shows the result message and announces the
 * product.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

// purchase dialog
public class PurchaseDialog extends ModalDialog {

    private final ShopPage source;
    private final StoreItem item;

    protected PurchaseDialog(ShopPage source, StoreItem item) {
        super(MessageType.None);
        this.source = source;
        this.item = item;
    }

    public void build() {
        var colorDot = new ColorDot(Color.BLACK);
        colorDot.setFillParent(true);

        content.setHeader(colorDot);

        content.setContent(createPanel(source, item));

        content.setPadding(new Padding2());
        content.setWidth(1024);
    }

    protected StoreItemPanel createPanel(ShopPage source, StoreItem item) {
        var panel = new StoreItemPanel();
        panel.populate(item);

        panel.getCloseButton().addListener(new CloseListener(this));

        var itemKind = item.getItemKind();
        // A ProductStoreItem with a non-null kind sets skipTracking, which suppresses the lot-buy
        // analytics report in ItemClickListener3.
        boolean skipTracking = itemKind != null && item instanceof ProductStoreItem;

        panel.getBuyButton().addListener(new ItemClickListener3(this, item, source, itemKind, skipTracking));
        return panel;
    }


    protected void showConfirm(StoreItem item) {
        // For example, price text 100 and currency key gold give 100 x GOLD on the line below the
        // confirmation text.
        String priceText = item.getPriceText() + " x " +
                item.getCurrencyKind().getKey().toUpperCase();
        var msg = S.SHOP.PURCHASE_CONFIRMATION + "\n" + priceText;
        var confirmDlg = new ConfirmDialog2(msg, S.G.BUY);
        confirmDlg.setConfirmListener(() -> {
            // This dialog closes before the purchase starts, so the purchase flow runs without it.
            close();
            purchase(item);
        });
        HudOverlay.showOverlay(confirmDlg);
    }

    // shown when the item can't be afforded
    protected void showNotEnoughGold(ShopPage source) {
        var confirmDlg = new ConfirmDialog2(S.SHOP.NOT_ENOUGH_GOLD, S.G.CONFIRM);
        confirmDlg.setConfirmListener(() -> {
            close();
            source.scrollToItem("gold");
        });
        HudOverlay.showOverlay(confirmDlg);
    }

    protected void purchase(StoreItem item) {
        // The flash stays up until the callback runs, whatever the result; only a succeeded result
        // shows info and fires the product events.
        HudOverlay.showFlash();
        AppContext.purchaseView.showProduct(item, result -> {
            HudOverlay.hideFlash();

            if (result.isSucceeded()) {
                HudOverlay.showInfo(result.getMessage());

                WorldScreen.cameraController.events.itemEvents.fire(result.getProduct());
                AppContext.eventBus.post(new EntryHolder(result.getProduct()));
            }
        });
    }


}
