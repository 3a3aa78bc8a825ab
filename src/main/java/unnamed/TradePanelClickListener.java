/*
 * Closes the trade frame when the click target is neither the trade view nor anything inside it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TradePanelClickListener extends ClickListener {
    final TradePanel2 panel;

    TradePanelClickListener(TradePanel2 tradePanel) {
        panel = tradePanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!event.getTarget().isDescendantOf(panel.tradeView)) {
            panel.close();
        }
    }
}
