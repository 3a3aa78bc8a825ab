/*
 * When clicked, makes this bar the page's selected bar: it hides the previous bar, shows this one
 * and has ShopDetailPage build a new detail view for the bar's item.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemSelectListener extends ClickListener {
    final CollapsibleBar item;
    final ShopItem itemData;
    final ShopDetailPage owner;

    ItemSelectListener(ShopDetailPage owner, CollapsibleBar item, ShopItem itemData) {
        this.owner = owner;
        this.item = item;
        this.itemData = itemData;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // selectedBar is null only before setItems has run. Clicking the bar that is already
        // selected hides it, shows it again and rebuilds the detail view.
        if (owner.selectedBar != null) {
            owner.selectedBar.hide();
        }
        owner.selectedBar = this.item;
        owner.selectedBar.show();
        owner.showDetail(this.itemData);
    }
}
