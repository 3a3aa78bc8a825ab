/*
 * Clicks with button 1, libGDX's right mouse button, take the slot's long-press path; unlike a
 * long press, they leave suppressNextClick untouched.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotRightClickListener extends ClickListener {
  final EquipmentSlot slot;
  final EquipmentGrid grid;

  SlotRightClickListener(EquipmentGrid grid, int button, EquipmentSlot slot) {
    super(button);
    this.grid = grid;
    this.slot = slot;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    grid.onSlotLongPressed(slot);
  }
}
