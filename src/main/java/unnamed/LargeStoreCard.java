/*
 * Store card 660 wide plus the padding's horizontal total; its content is a LargeItemContent,
 * created through createContent while the StoreItemCard constructor runs.
 */
package unnamed;

public class LargeStoreCard extends StoreItemCard {

    LargeStoreCard(StoreItem item) {
        super(item);
    }

    protected LargeItemContent createContent2(StoreItem item) {
        return new LargeItemContent(item);
    }

    @Override
    public float getPrefWidth() {
        return   660+ padding.getHorizontalTotal() ;
    }

    @Override
    protected StoreItemContent createContent(StoreItem item) {
        return createContent2(item);
    }
}
