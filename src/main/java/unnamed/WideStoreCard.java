/*
 * Wide store card whose content stacks a PlatinumBankPanel over a wide preview, with its top at 47
 * and its sides padded by 10 and 200. setBankState forwards bank info to that panel, so it is
 * usable only once construction has finished.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class WideStoreCard extends StoreItemCard {

    /**
     * Assigned by WideItemContent.createPreview while the StoreItemCard constructor runs. With no
     * initializer, field setup after super() leaves it set; adding an initializer would reset it.
     */
    PlatinumBankPanel panel;

    public WideStoreCard(ItemStoreItem item) {
        super(item);
    }

    @Override
    protected WideItemContent createContent(StoreItem item) {
        return new WideItemContent(item);
    }

    @Override
    public float getPrefWidth() {
        return   660+ padding.getHorizontalTotal() ;
    }

    public void setBankState(PlatinumBankInfo state) {
        panel.updateInfo(state);
    }

    // inner class so the panel can be assigned while the parent constructor builds the preview
    class WideItemContent extends StoreItemContent {

        WideItemContent(StoreItem item) {
            super(item, null);
        }

        @Override
        protected Actor createPreview(StoreItem item) {
            var previewStack = new Stack();

            previewStack.add(new WidePreview(item.getIconPath()));

            panel = new PlatinumBankPanel();
            panel.setFillParent(true);
            previewStack.add(panel.top().left().padTop(47).padLeft(10).padRight(200));

            return previewStack;
        }
    }
}
