/*
 * Tab list for the shop panel that forwards each selected id to selectCategory.
 */
package unnamed;

class ShopTabListener extends SelectableList2 {
    final ShopPanel panel;

    ShopTabListener(ShopPanel panel) {
        this.panel = panel;
    }

    @Override
    public void select(int id) {
        this.panel.selectCategory(id);
    }
}
