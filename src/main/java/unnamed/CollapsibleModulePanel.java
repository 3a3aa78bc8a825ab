/*
 * A module panel that folds to a single title strip and unfolds to show its slot grid and bulk
 * action buttons. The toggle button switches between expand and collapse. Each of these, and each
 * addEquipment or clearSlots, recomputes the height from the slot count through updateSize, which
 * then asks the owning HangarPanel to relayout. setSize lays out every child from the current
 * width and height.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

public class CollapsibleModulePanel extends EquipmentPanel {
    private final HangarPanel changeListener;
    private boolean expanded;
    /**
     * Height of one grid row; the grid holds six slots per row.
     */
    private final int rowHeight = 60;
    private final int columnsPerRow = 6;
    private final TexturedImage arrowIcon;
    private final ActionButton toggleButton;
    private final int collapsedHeight;
    private final ActionButton removeAllButton;
    private final ActionButton equipAllButton;
    private final boolean hasBulkButtons;

    public CollapsibleModulePanel(String title, int width, int collapsedHeight, HangarPanel changeListener, boolean hasBulkButtons) {
        super(new DotButton());
        arrowIcon = new TexturedImage(GameAssets.getTexture("icons/icon_triangle.png"));
        // Both bulk buttons start with empty actions; setRemoveAllAction and setEquipAllAction
        // install the real ones.
        removeAllButton = new ActionButton(60, 42, S.EQUIP.REMOVE_ALL_MODULES, () -> {
        }, new CyanOrangeTheme());
        equipAllButton = new ActionButton(60, 42, S.EQUIP.EQUIP_ALL_MODULES, () -> {
        }, new CyanOrangeTheme());

        this.collapsedHeight = collapsedHeight;
        this.changeListener = changeListener;
        this.hasBulkButtons = hasBulkButtons;
        arrowIcon.setColor(UiStyles.turquoise);
        arrowIcon.setSize(15, 15);
        arrowIcon.setOrigin(arrowIcon.getWidth() / 2, arrowIcon.getHeight() / 2);
        arrowIcon.setTouchable(Touchable.disabled);
        toggleButton = new ActionButton(width, collapsedHeight, title, () -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
        ((Label) toggleButton.getSecondaryFace()).setAlignment(Align.left);
        // The grid is added straight to the panel instead of inside the inherited scroll pane.
        removeActor(scroll);
        addActor(toggleButton);
        addActor(arrowIcon);
        setSize(width, collapsedHeight);
        // Panels start expanded.
        expand();

    }

    public void sortAscending() {
        sortChildren(Integer::compare);
    }

    public void sortDescending() {
        sortChildren((int1, int2) -> Integer.compare(int2, int1));
    }

    // Empty slots compare as Integer.MAX_VALUE
    private void sortChildren(IntComparator comparator) {
        // With the MAX_VALUE rule, ascending order puts empty slots last and descending order puts
        // them first; filled slots are ordered by equipment subtype.
        grid.getChildren().sort((child1, child2) -> {
            Equipment equipment1 = ((EquipmentSlot) child1).getEquipment();
            Equipment equipment2 = ((EquipmentSlot) child2).getEquipment();
            return comparator.compare(equipment1 != null ? equipment1.subtype : Integer.MAX_VALUE,
                    equipment2 != null ? equipment2.subtype : Integer.MAX_VALUE);
        });
        // Reordering the children alone does not reposition them, so the grid is invalidated.
        grid.invalidate();
    }

    private void expand() {
        expanded = true;
        arrowIcon.setRotation(180);
        addActor(content);
        addActor(grid);
        if (hasBulkButtons) addActor(equipAllButton);
        addActor(removeAllButton);
        // An empty grid still shows one row of six slots when expanded.
        if (grid.getSlotCount() == 0) {
            setSlotCount(columnsPerRow);
        }
        updateSize();
    }

    private void collapse() {
        expanded = false;
        arrowIcon.setRotation(270);
        removeActor(content);
        removeActor(grid);
        if (hasBulkButtons) removeActor(equipAllButton);
        removeActor(removeAllButton);
        updateSize();
    }

    @Override
    public void addEquipment(Equipment equipment) {
        super.addEquipment(equipment);
        updateSize();
    }

    @Override
    public void clearSlots() {
        super.clearSlots();
        // Cleared panels keep one empty row of six slots.
        setSlotCount(6);
        updateSize();
    }

    private void updateSize() {
        if (expanded) {
            int desiredSlots = grid.getSlotCount();
            // Height is 40 at the top, full rows times 60, one extra row for a partial row, the
            // bulk button height and 40 at the bottom; 8 slots give 40 + 60 + 60 + button height +
            // 40.
            setSize(getWidth(), 40 + desiredSlots / columnsPerRow * rowHeight + (desiredSlots % columnsPerRow != 0 ? rowHeight : 0) + removeAllButton.getHeight() + 40);
        } else {
            setSize(getWidth(), collapsedHeight);
        }
        // The owning panel must relayout because this panel's height has changed.
        changeListener.relayout();
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The grid fills the panel less 24 horizontally and 45 vertically, anchored at 20, -10.
        grid.setSize(width - 24, height - 45);
        grid.setPosition(20, -10, Align.bottomLeft);

        // The title strip, content area and buttons use a width 30 narrower than the panel.
        width -= 30;
        toggleButton.setSize(width, collapsedHeight);
        toggleButton.setPosition(12, height, Align.topLeft);
        // The arrow is centred vertically in the title strip, 12 in from its left edge, and the
        // title text starts 12 to the arrow's right.
        arrowIcon.setPosition(toggleButton.getX() + 12, height - collapsedHeight / 2
                + arrowIcon.getHeight() / 2f, Align.topLeft);
        ((Actor) toggleButton.getSecondaryFace()).setPosition(arrowIcon.getX() + 12, 0);

        content.setSize(width, height - collapsedHeight);
        content.setPosition(toggleButton.getX(), height - collapsedHeight, Align.topLeft);

        final int size = 6;
        if (hasBulkButtons) {
            // With both bulk buttons, each takes half the inner width less 18, remove on the left
            // and equip on the right; a 400-wide panel gives a 370 inner width and 167-wide
            // buttons.
            final int padding = 36;
            removeAllButton.setSize(width / 2 - padding / 2, removeAllButton.getHeight());
            removeAllButton.setPosition(toggleButton.getX() + size, size, Align.bottomLeft);
            equipAllButton.setSize(width / 2 - padding / 2, equipAllButton.getHeight());
            equipAllButton.setPosition(width - size + 12, size, Align.bottomRight);
        } else {
            // A lone remove button is half the inner width and is centred by offsetting it a
            // quarter width.
            removeAllButton.setSize(width / 2, removeAllButton.getHeight());
            removeAllButton.setPosition(toggleButton.getX() + width / 4, size, Align.bottomLeft);
        }
    }

    public void setEquipAllAction(Runnable action) {
        equipAllButton.setAction(action);
    }

    public void setRemoveAllAction(Runnable action) {
        removeAllButton.setAction(action);
    }
}
