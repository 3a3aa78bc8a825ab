/*
 * Scrollable hangar panel. The HangarGrid sits top-aligned in a Container inside a
 * FocusScrollPane, and setHangars is passed straight on to the grid.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.telnetia.commons.packets.HangarInPacket;

public class HangarPanel2 extends HideableGroup {
    private final FocusScrollPane scroll;
    private final HangarGrid hangarGrid;

    public HangarPanel2(EquipmentScreen equipmentScreen) {
        hangarGrid = new HangarGrid(equipmentScreen.owner);
        scroll = new FocusScrollPane(new Container(hangarGrid)
                .top());
        addActor(scroll);
    }

    public void setHangars(HangarInPacket[] hangars, int shopId) {
        hangarGrid.setHangars(hangars, shopId);
    }

    @Override public void setSize(float width, float height) {
        super.setSize(width, height);
        // The scroll pane is 10 units wider than the panel, while the grid gets exactly the panel
        // width, so the grid's wrapping follows the panel.
        scroll.setSize(width+10, height);
        hangarGrid.setWidth(width);
    }
}
