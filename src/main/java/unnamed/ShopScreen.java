/*
 * Shop tab that hosts the item panel; each time the tab is shown it requests items and, once they
 * arrive, refreshes the selected category.
 */
package unnamed;

public class ShopScreen extends Tab {

    private final ShopItemController shopData = new ShopItemController(this);
    /**
     * Declared after shopData so the controller exists when the panel is built.
     */
    private final ShopPanel shopPanel = new ShopPanel(this.shapeRenderer, this.shopData);

    public ShopScreen(String tabId, CPanel tab) {
        super(tabId, tab);
        this.addActor(this.shopPanel);
    }

    @Override
    protected void show() {
        super.show();
        this.shopData.requestItems(this.shopPanel::refreshSelection);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        this.shopPanel.setSize(width, height);
    }
}
