/*
 * Applies a click on a clan list header button. The button's column becomes the sort column. A
 * newly chosen button starts at TOP with its own reversal flag, while a repeated click on the same
 * button flips the order. The change listener then receives the new sort type.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClanHeaderClickListener extends ClickListener {
    final TextDot button;
    final boolean reversed;
    final ClanListHeader header;

    ClanHeaderClickListener(ClanListHeader header, TextDot button, boolean reversed) {
        this.header = header;
        this.button = button;
        this.reversed = reversed;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Disabled buttons leave the sort as it is.
        if (button.isDisabled()) return;
        header.sortColumn = header.columnByButton.get(button);
        if (header.activeButton != button) {
            header.activeButton = button;
            header.sortOrder = VerticalPosition.TOP;
            header.sortReversed = reversed;
        } else {
            header.sortOrder = header.sortOrder == VerticalPosition.TOP ? VerticalPosition.BOTTOM : VerticalPosition.TOP;
        }
        // Invalidation triggers a new layout, which moves the arrow.
        header.invalidateHierarchy();
        header.changeListener.onChange(header.pageSource.get(), header.serverRegion,
                header.getSortType(), header.filterSource.getFilters());
    }
}
