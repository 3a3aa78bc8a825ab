/*
 * A dot texture image used as the left column's overlay line in AuctionHistoryGroup. Its preferred
 * width is the fixed column width, and its preferred height follows the history table's current
 * preferred height, so the line grows as rows are added.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

 class DotLineLeft extends TextureImage {
    final int width;
    final Table table;
    final AuctionHistoryGroup entry;

    DotLineLeft(AuctionHistoryGroup entry, String icons, int lotColumnWidth, Table historyTable) {
        super(icons);
        this.entry = entry;

        this.width = lotColumnWidth;
        table = historyTable;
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
