/*
 * Ad reward handler that, after the usual countdown update, removes its card and table cell once
 * no offers remain, then lays the table out again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.commons.api.adrewarder.AdRewardType;

class ExhaustedAdRewardHandler extends AdRewardItem {
    final AdRewardSection section;
    final Table table;
    final AdRewardWidget entry;

    /**
     * outer and section are both AdRewardSection arguments; only outer is stored here.
     */
    ExhaustedAdRewardHandler(AdRewardSection outer, ShopPage shop, StoreItem storeItem, AdRewardType type, AdRewardSection section, AdRewardWidget itemEntry, Table table, AdRewardWidget entry) {
        super(shop, storeItem, type, section, itemEntry);
        this.section = outer;
        this.table = table;
        this.entry = entry;
    }

    @Override
    public void updateCountdown(long delaySeconds, int remainingOffersCount) {
        super.updateCountdown(delaySeconds, remainingOffersCount);
        // Zero or a negative count both remove the card.
        if(remainingOffersCount <= 0) {
            Cell<?> cell = table.getCell(entry);
            entry.remove();
            // The cell is removed by identity as well as the actor. Removing only the actor would
            // leave an empty cell that still takes space.
            table.getCells().removeValue(cell, true);
            invalidate();
            // Invalidates the table's parents too, so the containers around it lay out again after
            // the row has gone.
            table.invalidateHierarchy();
        }
    }
}
