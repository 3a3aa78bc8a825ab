/*
 * Store item card that builds ProductCardView content and sets its bonus amount right after the
 * superclass constructor runs.
 */
package unnamed;

public class ProductView extends StoreItemCard {

  public ProductView(StoreItem item, int amount) {
    super(item);
    ((ProductCardView) getSecondaryFace()).setAmount(amount);
  }

  protected ProductCardView createContent3(StoreItem item) {
    return new ProductCardView(item, this);
  }


  @Override
  protected StoreItemContent createContent(StoreItem item) {
    return createContent3(item);
  }
}
