/*
 * A long press reports the slot to the grid's long-press handler and sets suppressNextClick, even
 * for an empty slot, so the release click is not also treated as a tap.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

class SlotLongPressListener extends ActorGestureListener {
  final EquipmentSlot slot;
  final EquipmentGrid grid;

  SlotLongPressListener(EquipmentGrid grid, EquipmentSlot slot) {
    this.grid = grid;
    this.slot = slot;
  }

  @Override
  public boolean longPress(Actor actor, float x, float y) {
    grid.onSlotLongPressed(slot);
    grid.suppressNextClick = true;
    return true;
  }
}
