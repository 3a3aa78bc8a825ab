/*
 * One-method callback that ShopBuyClickListener passes to ShopItemController.requestItems after a
 * drone purchase.
 */
package unnamed;

public interface UpdateCallback {

    void onUpdate();

}
