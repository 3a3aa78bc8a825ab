/*
 * Places fourteen container slots from a ContainerSlots provider at fixed spots in the group. The
 * constructor adds getSlot(i) for i from 0 to 13 as children and records each one, in order, in a
 * list. layout splits the group into a 32 by 32 grid of cells and places the slots by list index,
 * so the index alone decides where each slot goes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;

public class ModuleGrid extends EmptyWidgetGroup {
    public ContainerSlots provider;
    private final List<ContainerSlot> slots = new ArrayList<>();

    public ModuleGrid(ContainerSlots provider) {
        // The grid takes no touches itself, so they reach the slots.
        setTouchable(Touchable.childrenOnly);
        this.provider = provider;
        // The count must stay 14, because layout reads indexes 0 to 13 and a shorter list would
        // throw there.
        for (int i = 0; i < 14; i++) {
            addActor(this.provider.getSlot(i));
            slots.add(this.provider.getSlot(i));
        }
    }

    @Override
    public void layout() {
        super.layout();

        // slots are placed on a 32 x 32 cell grid
        float margin = 15;
        // For example, a width of 640 gives cells 20 wide, so the columns fall at 80, 240, 360 and
        // 520.
        float cellw = getWidth() / 32;
        float col_1 = cellw * 4;
        float col_2 = cellw * 12;
        float col_3 = cellw * 18;
        float col_4 = cellw * 26;


        // For example, a height of 320 gives cells 10 high, so row_3 is 30, row_2 is 110, row_1 is
        // 170 and row_0 is 250. row_3 is the lowest because y grows upward.
        float cellh = getHeight() / 32;
        float row_3 = cellh * 3;
        float row_2 = cellh * 11;
        float row_1 = cellh * 17;
        float row_0 = cellh * 25;

        int i = 0;
        // The sideways shifts such as cellh * 3 use the cell height, not the width, so on a group
        // that is not square they follow its height.
        slots.get(i++).setPosition(margin + col_1 + cellh * 3, row_3 + cellh * 3);
        slots.get(i++).setPosition(margin + col_1, row_2);
        slots.get(i++).setPosition(margin + col_1, row_1);
        slots.get(i++).setPosition(margin + col_1 + cellh * 3, row_0 - cellh * 3);

        slots.get(i++).setPosition(margin + col_2, row_3);
        slots.get(i++).setPosition(margin + col_2, row_0);

        slots.get(i++).setPosition(margin + col_3, row_3);
        slots.get(i++).setPosition(margin + col_3, row_0);

        slots.get(i++).setPosition(margin + col_4 - cellh * 3, row_3 + cellh * 3);
        slots.get(i++).setPosition(margin + col_4 - cellh * 3, row_0 - cellh * 3);

        // Slot 10 sits at the left margin, halfway between row_2 and row_1 (140 in the example
        // above).
        slots.get(i++).setPosition(margin + 0, (row_2 + row_1) / 2);
        slots.get(i++).setPosition(margin + cellh * 2, (row_3 + row_2) / 2 - cellh);

        slots.get(i++).setPosition(margin + (col_1 + col_2) / 2 - cellh, row_0 + cellh * 2);
        slots.get(i++).setPosition(margin + cellh * 2, row_1 + cellh * 5);
    }
}
