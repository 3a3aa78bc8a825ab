/*
 * Wrapping row of EquipmentSlots that turns slot input into EquipmentListener calls. Each slot
 * gets click, long-press and right-click listeners, which call back into onSlotTapped or
 * onSlotLongPressed; these forward the slot's equipment to the current listener. The bulk
 * operations never empty a source slot themselves: they fire the same tap callback, so what a tap
 * does to equipment depends entirely on the listener. Every child is assumed to be an
 * EquipmentSlot.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.telnetia.commons.packets.equip.Equipment;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class EquipmentGrid extends HorizontalGroup {
  private final int PADDING = 10;

  private EquipmentListener listener;

  /**
   * Slots sit 10 apart in both directions and wrap into rows packed to the top left, with 10 of
   * padding below.
   */
  EquipmentGrid() {
    setSize(500, 500);
    wrap(true);
    align(Align.left | Align.top);
    rowAlign(Align.left | Align.top);
    space(PADDING);
    wrapSpace(PADDING);
    padBottom(PADDING);
  }

  void setCount(int count) {
    // Drops all existing slots, together with any equipment in them, before adding count empty
    // ones.
    clearChildren();

    for (int i = 0; i < count; ++i) {
      addSlot();
    }
  }

  private EquipmentSlot addSlot() {
    EquipmentSlot slot = new EquipmentSlot();
    addActor(slot);

    slot.addListener(new SlotClickListener(this, slot));
    slot.addListener(new SlotLongPressListener(this, slot));
    slot.addListener(new SlotRightClickListener(this, 1, slot));

    return slot;
  }

  /**
   * Fills the first empty slot in child order; if none is free, a new slot is appended, so the
   * grid can grow past setCount.
   */
  public void addEquipment(Equipment equipment) {
    for (Actor actor : getChildren()) {
      EquipmentSlot slot = (EquipmentSlot) actor;

      if (slot.isEmpty()) {
        slot.setEquipment(equipment);
        return;
      }
    }

    addSlot().setEquipment(equipment);
  }

  public void unequipAll() {
    SnapshotArray<Actor> children = getChildren();
    Actor[] array = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) array[i];
      onSlotTapped(slot);
    }
  }

  public void unequipType(int type) {
    SnapshotArray<Actor> children = getChildren();
    Actor[] array = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) array[i];
      if (slot.isEmpty()) continue;

      if (slot.getEquipment().type == type) {
        onSlotTapped(slot);
      }
    }
  }

  public void moveTypeTo(int type, EquipmentGrid to) {
    SnapshotArray<Actor> children = getChildren();
    Actor[] array = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) array[i];
      // The target slot is looked up on each pass, so a slot filled on the previous pass is no
      // longer offered; when no slot is free, matching items are skipped but the scan continues.
      EquipmentSlot freeSlot = to.findEmptySlot();
      if (slot.isEmpty()) continue;
      if (slot.getEquipment().type == type && freeSlot != null) {
        freeSlot.setEquipment(slot.getEquipment());
        onSlotTapped(slot);
      }
    }
  }

  public void moveTypeToAny(int type, @Nonnull Array<EquipmentGrid> to) {
    SnapshotArray<Actor> children = getChildren();
    Actor[] array = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) array[i];
      // Unlike moveTypeTo, this returns at the first pass where no target grid has room: with
      // targets [full, one free], it places at most one item and returns on the next pass.
      EquipmentSlot freeSlot = findEmptySlotIn(to);
      if (freeSlot == null) {
        return;
      }

      if (slot.isEmpty()) continue;

      if (slot.getEquipment().type == type) {
        freeSlot.setEquipment(slot.getEquipment());
        onSlotTapped(slot);
      }
    }
  }

  @Nullable
  private EquipmentSlot findEmptySlotIn(@Nonnull Array<EquipmentGrid> slots) {
    if (slots.size == 0) {
      return null;
    }

    int i = 0;
    EquipmentSlot slot = slots.get(i).findEmptySlot();
    while (slot == null) {
      ++i;
      if (i == slots.size) {
        return null;
      }

      slot = slots.get(i).findEmptySlot();
    }

    return slot;
  }

  // Passes the equipment of a filled slot to the listener
  void onSlotTapped(EquipmentSlot slot) {
    if (slot.isEmpty()) return;
    if (listener != null) {
      listener.onEquipmentTapped(slot.getEquipment());
    }
  }

  void onSlotLongPressed(EquipmentSlot slot) {
    // Empty slots produce no callback; the reported location is the slot's bottom-left corner in
    // stage coordinates.
    if (slot.isEmpty()) return;
    if (listener != null) {
      Vector2 pos = slot.localToStageCoordinates(new Vector2());
      listener.onEquipmentLongPressed(slot.getEquipment(), pos);
    }
  }

  /**
   * Shared by all slots in this grid: a long press sets it so that the click ending the press is
   * not also handled as a tap.
   */
  boolean suppressNextClick;

  void setListener(EquipmentListener listener) {
    this.listener = listener;
  }

  @Nullable
  public EquipmentSlot findEmptySlot() {
    SnapshotArray<Actor> children = getChildren();
    Actor[] actors = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) actors[i];
      if (slot.isEmpty()) {
        return slot;
      }
    }

    return null;
  }

  public int getSlotCount() {
    return getChildren().size;
  }

  public boolean hasEquipment(Equipment eq) {
    SnapshotArray<Actor> children = getChildren();
    Actor[] actors = children.items;
    for (int i = 0; i < children.size; ++i) {
      EquipmentSlot slot = (EquipmentSlot) actors[i];
      if (slot.isEmpty()) {
        continue;
      }

      // Compares with equals, not identity.
      if (slot.getEquipment().equals(eq)) {
        return true;
      }
    }

    return false;
  }
}
