/*
 * Base for clan list headers: subclasses add one button per column, and the header keeps the
 * current sort column, direction and reversal flag. It turns these into a server sort type and
 * draws a triangle arrow beside the active button's label. Clicks go to ClanHeaderClickListener,
 * which edits these fields directly and then asks for a new sort type.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.clan.ClanListRequest.ClanListSortingType;

import java.util.HashMap;
import java.util.Map;

abstract class ClanListHeader extends PlainTable {
    /**
     * Filled by addSortableColumn; the click listener looks up the clicked button here to find its
     * column.
     */
    final Map<TextDot, ClanColumn> columnByButton = new HashMap<>();

    final ValueSupplier<Integer> pageSource;
    final ClanListChangeListener serverRegion;
    final ClanSortListener changeListener;
    final ClanFilterSet filterSource;
    ClanColumn sortColumn;
    VerticalPosition sortOrder;
    /**
     * Set from a button's reverse flag when that button becomes active; it swaps which sort type
     * TOP and BOTTOM stand for.
     */
    boolean sortReversed = false;
    protected TextDot activeButton;
    private TextureImage arrow;
    private Vector2 arrowPosition = new Vector2();

    public ClanListHeader(
            ValueSupplier<Integer> pageSource,
            ClanListChangeListener serverRegion,
            ClanSortListener changeListener,
            ClanFilterSet filterSource) {
        this.pageSource = pageSource;
        this.serverRegion = serverRegion;
        this.changeListener = changeListener;
        this.filterSource = filterSource;

        arrow = new TextureImage("icons/icon_triangle.png");
        addActor(arrow);
        arrow.setSize(15, 15);
        arrow.setColor(UiStyles.turquoise);
        // buildColumns runs before sortOrder and sortColumn get their defaults, and it must set
        // activeButton, because every layout positions the arrow against that button.
        buildColumns();
        sortOrder = VerticalPosition.TOP;
        sortColumn = ClanColumn.TAG;
    }

    public abstract void buildColumns();

    @Override
    public void layout() {
        super.layout();
        updateArrowPosition();
    }

    /**
     * Combines column, order and reversal; for example SCORE with TOP and sortReversed true gives
     * SORT_SCORE_BOTTOM, and a second click, flipping to BOTTOM, gives SORT_SCORE_TOP.
     */
    public ClanListSortingType getSortType() {
        switch (sortColumn) {
            case TAG:
                return sortOrder == VerticalPosition.TOP ?
                        (sortReversed ? ClanListSortingType.SORT_TAG_BOTTOM : ClanListSortingType.SORT_TAG_TOP) :
                        (sortReversed ? ClanListSortingType.SORT_TAG_TOP : ClanListSortingType.SORT_TAG_BOTTOM);
            case NAME:
                return sortOrder == VerticalPosition.TOP ?
                        (sortReversed ? ClanListSortingType.SORT_NAME_BOTTOM : ClanListSortingType.SORT_NAME_TOP) :
                        (sortReversed ? ClanListSortingType.SORT_NAME_TOP : ClanListSortingType.SORT_NAME_BOTTOM);
            case SCORE:
                return sortOrder == VerticalPosition.TOP ?
                        (sortReversed ? ClanListSortingType.SORT_SCORE_BOTTOM : ClanListSortingType.SORT_SCORE_TOP) :
                        (sortReversed ? ClanListSortingType.SORT_SCORE_TOP : ClanListSortingType.SORT_SCORE_BOTTOM);
            case MEMBERS:
                return sortOrder == VerticalPosition.TOP ?
                        (sortReversed ? ClanListSortingType.SORT_MEMBERS_BOTTOM : ClanListSortingType.SORT_MEMBERS_TOP) :
                        (sortReversed ? ClanListSortingType.SORT_MEMBERS_TOP : ClanListSortingType.SORT_MEMBERS_BOTTOM);
            // The creation date column sorts by clan id.
            case DATE:
                return sortOrder == VerticalPosition.TOP ?
                        (sortReversed ? ClanListSortingType.SORT_CLAN_ID_BOTTOM : ClanListSortingType.SORT_CLAN_ID_TOP) :
                        (sortReversed ? ClanListSortingType.SORT_CLAN_ID_TOP : ClanListSortingType.SORT_CLAN_ID_BOTTOM);
            // STATUS has no sort type, so null is returned for it.
            case STATUS:
                return null;
        }
        return null;
    }

    /**
     * Plain columns are never reversed.
     */
    protected TextDot addColumn(ClanColumn column, String name, float width) {
        return addSortableColumn(column, name, width, false);
    }

    protected TextDot addSortableColumn(ClanColumn column, String name, float width, boolean reverse) {
        TextDot button = new TextDot(name);
        button.addListener(new ClanHeaderClickListener(this, button, reverse));
        columnByButton.put(button, column);
        add(button).prefWidth(width).maxWidth(width).growY();
        return button;
    }

    private void updateArrowPosition() {
        arrow.setOrigin(arrow.getWidth() / 2, arrow.getHeight() / 2);
        // The arrow is turned 180 degrees for TOP and left unturned for BOTTOM.
        arrow.setRotation(sortOrder == VerticalPosition.TOP ? 180 : 0);

        StyledLabel targetButton = (StyledLabel) activeButton.getSecondaryFace().getActor();
        // Converts the label's origin into header coordinates, then adds half its spare width plus
        // its preferred width, which is the right edge of centred text; a 90-wide label with
        // preferred width 40 gives an offset of 65.
        targetButton.localToActorCoordinates(this, arrowPosition.setZero());
        arrowPosition.add((targetButton.getWidth() - targetButton.getPrefWidth()) / 2 + targetButton.getPrefWidth(), 0);
        // The arrow's right edge sits at that x, centred vertically on the active button.
        arrow.setPosition(arrowPosition.x, activeButton.getY(Align.center), Align.right);
    }
}
