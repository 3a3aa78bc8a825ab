/*
 * Button card for one store item: a hover overlay as the primary face and content from the
 * overridable createContent as the secondary face. Its width is fixed at 200 plus the padding's
 * horizontal total.
 */
package unnamed;

public class StoreItemCard extends BaseButton2 {
    /**
     * Static and shared: StoreItemContent pads its vertical group with these same values.
     */
    protected static final Padding2 padding = new Padding2(10, 15, 5, 15);


    private final StoreItem item;

    protected StoreItemCard(StoreItem item) {
        this.item = item;

        setPrimaryFace(new HoverOverlay());
        setSecondaryFace(createContent(item));
    }

    protected StoreItemContent createContent(StoreItem item) {
        return new StoreItemContent(item, this);
    }



    @Override
    public float getPrefWidth() {
        return 200 + padding.getHorizontalTotal();
    }

    @Override
    public float getMaxWidth() {
        return getPrefWidth();
    }
}
