/*
 * Builds the full clan header with tag, name, score, members and creation date columns, starting
 * with TAG active.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public class FullClanListHeader extends ClanListHeader {
    public FullClanListHeader(
            ValueSupplier<Integer> pageSource,
            ClanListChangeListener serverRegion,
            ClanSortListener changeListener,
            ClanFilterSet filterSource) {
        super(pageSource, serverRegion, changeListener, filterSource);
    }

    @Override
    public void buildColumns() {
        activeButton = addColumn(ClanColumn.TAG, S.G.TAG, 90);
        addColumn(ClanColumn.NAME, S.CLAN.NAME, 380);
        // Score, members and date are reversed, so a first click sends the BOTTOM type, such as
        // SORT_SCORE_BOTTOM.
        addSortableColumn(ClanColumn.SCORE, S.G.SCORE, 180, true);
        addSortableColumn(ClanColumn.MEMBERS, S.CLAN.MEMBERS, 150, true);
        addSortableColumn(ClanColumn.DATE, S.G.CREATION_DATE, 160, true);
    }
}
