/*
 * Purchase dialog for the platinum bank. Its panel is a PlatinumBankView wrapping a
 * PlatinumBankPanel, with close and buy listeners attached. Buying confirms through a dialog that
 * closes this one and asks the controller for a buyout at the item's price. onUpdate pushes bank
 * state into the panel and toggles the buy button.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public class PlatinumBankItem extends PurchaseDialog {
  final PlatinumBankController pending;

  public PlatinumBankItem(ShopPage context, ItemStoreItem item, PlatinumBankController pending) {
    super(context, item);
    this.pending = pending;
  }

  /**
   * Both are assigned in createPanel; onUpdate dereferences them, so the panel must be created
   * before any update arrives.
   */
  private PlatinumBankPanel preview;
  private PlatinumBankView view;

  @Override
  protected StoreItemPanel createPanel(ShopPage context, StoreItem storeItem) {
    view = new PlatinumBankView(preview = new PlatinumBankPanel());
    view.populate(storeItem);
    view.getCloseButton().addListener(new PurchaseCancelClickListener(this));
    view.getBuyButton().addListener(new PlatinumBankPurchaseClickListener(this, storeItem, context));

    return view;
  }

  @Override
  protected void showConfirm(StoreItem item) {
    // The text is the confirmation line, a newline, then the price text, " x " and the currency
    // key in upper case.
    String confirmationText = S.SHOP.PURCHASE_CONFIRMATION
            + "\n" + item.getPriceText() + " x "
            + item.getCurrencyKind().getKey().toUpperCase();
    ConfirmDialog2 confirm = new ConfirmDialog2(confirmationText, S.G.BUY);
    // The dialog is closed before the buyout is requested. The cast assumes an ItemStoreItem.
    confirm.setConfirmListener(() -> {
      close();
      pending.requestBuyout(((ItemStoreItem) item).getPrice());
    });
    HudOverlay.showOverlay(confirm);
  }

  public void onUpdate(PlatinumBankInfo state) {
    preview.updateInfo(state);
    // Buy is disabled while the bank holds no platinum.
    view.getBuyButton().setDisabled(state.getCurrent() <= 0);
  }
}
