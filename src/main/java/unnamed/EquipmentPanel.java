/*
 * Frame actor with a vertically scrolling EquipmentGrid on top of it; the panel only sizes the
 * pieces and forwards slot, equipment and listener calls to that grid. The content is added before
 * the scroll pane, so the grid draws over it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.packets.equip.Equipment;

public class EquipmentPanel extends DebugGroup {
  protected final Actor content;
  protected final EquipmentGrid grid = new EquipmentGrid();
  protected final FocusScrollPane scroll = new FocusScrollPane(grid);

  public EquipmentPanel(String title, int width, int height) {
    this(title);
    setSize(width, height);
  }

  public EquipmentPanel(String title) {
    this(new TitledPanel2(title));
  }

  public EquipmentPanel(Actor content) {
    this.content = content;
    addActor(content);
    addActor(scroll);
    scroll.setScrollingDisabled(true, false);
  }

  public void setSlotCount(int count) {
    grid.setCount(count);
  }

  public void addEquipment(Equipment equipment) {
    grid.addEquipment(equipment);
  }

  public boolean hasEquipment(Equipment eq) {
    return grid.hasEquipment(eq);
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);

    content.setSize(getWidth(), getHeight());

    // The scroll pane is inset inside the frame: a 496×230 panel gets a 476×185 pane at (12, 3).
    scroll.setSize(getWidth() - 20, getHeight() - 45);
    scroll.setPosition(12, 3, Align.bottomLeft);

    // Narrowing the grid by the scrollbar width keeps wrapped rows clear of the bar, and
    // invalidate makes the rows wrap again at the new width.
    grid.setWidth(scroll.getWidth() - scroll.getScrollBarWidth());

    grid.invalidate();
  }

  public void setListener(EquipmentListener listener) {
    grid.setListener(listener);
  }

  public void moveTypeTo(int type, EquipmentGrid grid) {
    this.grid.moveTypeTo(type, grid);
  }

  public void moveTypeToAny(int type, Array<EquipmentGrid> grids) {
    this.grid.moveTypeToAny(type, grids);
  }

  public void clearSlots() {
    setSlotCount(0);
  }
}
