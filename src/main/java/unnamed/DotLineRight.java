/*
 * A dot texture image laid over the winner column. Its preferred width is the given column width,
 * and its preferred height is read live from the history table, so the line always covers every
 * row of that table.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

class DotLineRight extends TextureImage {
    final int width;
    final Table table;
    final AuctionHistoryGroup entry;

    DotLineRight(AuctionHistoryGroup entry, String icons, int lotColumnWidth, Table historyTable) {
        super(icons);
        width = lotColumnWidth;
        table = historyTable;
        this.entry = entry;
    }

    @Override
    public float getPrefWidth() {
        return width;
    }

    @Override
    public float getPrefHeight() {
        // Image's constructor asks before the table is set.
        return table == null ? 0 : table.getPrefHeight();

    }
}
