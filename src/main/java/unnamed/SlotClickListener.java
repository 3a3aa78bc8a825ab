/*
 * Left clicks on a slot become grid taps, except the single click right after a long press, which
 * is swallowed and clears the grid's suppressNextClick flag.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotClickListener extends ClickListener {
  final EquipmentSlot slot;
  final EquipmentGrid grid;

  SlotClickListener(EquipmentGrid grid, EquipmentSlot slot) {
    this.grid = grid;
    this.slot = slot;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    if (grid.suppressNextClick) {
      grid.suppressNextClick = false;
    } else {
      grid.onSlotTapped(slot);
    }
  }
}
