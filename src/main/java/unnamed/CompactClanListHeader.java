/*
 * Builds the compact clan header with tag, name and status columns, starting with TAG active.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.telnetia.wu.appwu.i18n.S;

public class CompactClanListHeader extends ClanListHeader {
    public CompactClanListHeader(
            ValueSupplier<Integer> pageSource,
            ClanListChangeListener serverRegion,
            ClanSortListener changeListener,
            ClanFilterSet filterSource) {
        super(pageSource, serverRegion, changeListener, filterSource);
    }

    @Override
    public void buildColumns() {
        activeButton = addColumn(ClanColumn.TAG, S.G.TAG, 92);
        addColumn(ClanColumn.NAME, S.CLAN.NAME, 322);
        // Status has no sort type, so its button is faded to 0.1 alpha, disabled and made
        // untouchable, which keeps clicks from changing the sort.
        TextDot statusColumn = addColumn(ClanColumn.STATUS, S.G.STATUS, 186);
        statusColumn.setDisabled(true);
        statusColumn.getPrimaryFace().getActor().getColor().a = 0.1f;
        statusColumn.setTouchable(Touchable.disabled);
    }
}
