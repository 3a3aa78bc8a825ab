/*
 * Purchase dialog for gold items: builds a GoldItemView carrying the bonus amount, fills it from
 * the item, and wires close and buy listeners.
 */
package unnamed;

public class ItemCardView extends PurchaseDialog {

  private final int amount;

  public ItemCardView(ShopPage context, StoreItem item, int amount) {
    super(context, item);
    this.amount = amount;
  }

  @Override
  protected StoreItemPanel createPanel(ShopPage context, final StoreItem item) {
    GoldItemView content = new GoldItemView(amount);
    content.populate(item);
    content.getCloseButton().addListener(new ItemOwnerClickListener(this));
    Iap kind = item.getItemKind();
    // True only for a ProductStoreItem with a non-null kind; the buy listener logs a lot-buy press
    // when this is false but the kind exists.
    final boolean purchasable = item instanceof ProductStoreItem && kind != null;
    content.getBuyButton().addListener(new ItemPurchaseClickListener(this, item, context, kind, purchasable));
    return content;
  }
}
