/*
 * Owns the list of SquadRow objects shown in a container group. Adding, removing and clearing rows
 * only mark the list dirty and invalidate the container. refresh, called from the container's
 * layout, then sorts the rows and re-adds them as children.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

class SquadRowList {
    private final Array<SquadRow> rows = new Array<>();
    private boolean dirty;
    private final WidgetGroup container;

    SquadRowList(WidgetGroup container) {
        super();
        this.container = container;
    }

    SquadRow getOrCreateRow(int squadId) {
        for (SquadRow row : this.rows) {
            // Linear scan by squad id; on a miss a new row is created and registered, so callers
            // always get a row back.
            if (row.getSquadId() == squadId) {
                return row;
            }
        }
        return createRow(Integer.valueOf(squadId));
    }

    SquadRow createRow(Integer squadId) {
        SquadRow row = new SquadRow(squadId);
        this.rows.add(row);
        this.markDirty();
        return row;
    }

    void removeRow(int squadId) {
        for (SquadRow row : this.rows) {
            if (row.getSquadId() == squadId) {
                this.rows.removeValue(row, false);
                this.markDirty();
            }
        }
    }

    public void clear() {
        rows.clear();
        markDirty();
    }

    boolean isEmpty() {
        return this.rows.isEmpty();
    }

    private void markDirty() {
        container.invalidate();
        dirty = true;
    }

    void refresh() {
        if (dirty) {
            // Sorts by ascending sortOrder, so a row with startIndex 2 is placed above one with 5.
            rows.sort((o1, o2) ->
                o1.getSortOrder().compareTo(o2.getSortOrder())
            );
            dirty = false;
            container.clearChildren();

            for (SquadRow row : this.rows) {
                container.addActor(row);
            }
        }
    }
}
