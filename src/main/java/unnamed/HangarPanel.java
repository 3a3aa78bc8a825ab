/*
 * Every section is kept in sections and in a type-keyed map, while the scrolling list shows only
 * the sections the last bind call added; sort, listener and reset calls reach all five, listed or
 * not. The remove-all button does nothing until a bind method runs. Equip-all sorts a section
 * descending, then moves its items into drone grids; remove-all relies on the grids' tap
 * callbacks.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

import java.util.HashMap;
import java.util.Map;

/**
 * A hangar list with one CollapsibleModulePanel per type 1 to 5, plus sort and remove-all buttons below
 * it. The bind methods decide which sections are listed and which grids their actions touch.
 */
public class HangarPanel extends DebugGroup {
  private final ActionButton sortButton = new ActionButton(60, 42, S.G.SORT, this::refreshSections);

  private final ActionButton removeAllButton = new ActionButton(60, 42, S.EQUIP.REMOVE_ALL_EQUIPMENT, () -> { });

  private final TitledPanel2 title = new TitledPanel2(S.G.HANGAR);
  private final VerticalGroup list = new VerticalGroup();
  private final FocusScrollPane scroll = new FocusScrollPane(list);

  /**
   * Typed with the element class so that items is a real CollapsibleModulePanel[] the loops below
   * can read directly, stopping at size rather than at the array length.
   */
  private final Array<CollapsibleModulePanel> sections = new Array<>(true, 5, CollapsibleModulePanel.class);
  private final Map<Integer, CollapsibleModulePanel> sectionsByType = new HashMap<>();

  public HangarPanel() {
    addActor(sortButton);
    addActor(title);
    addActor(scroll);
    addActor(removeAllButton);

    scroll.setScrollingDisabled(true, false);

    list.space(10);
    list.padTop(10);

    int width = 400, height = 42;
    addSection(1, new CollapsibleModulePanel(S.G.LASERS, width, height, this, true));
    addSection(3, new CollapsibleModulePanel(S.G.SHIELDS, width, height, this, true));
    addSection(2, new CollapsibleModulePanel(S.G.SPEED_ACCELERATORS, width, height, this, true));
    addSection(4, new CollapsibleModulePanel(S.G.EXTENSIONS, width, height, this, false));
    addSection(5, new CollapsibleModulePanel(S.G.DRONE_COVERS, width, height, this, false));
  }

  // single drone: lasers, generators and extensions grids
  public void bindDrones(EquipmentGrid lasers, EquipmentGrid generators, EquipmentGrid extensions) {
    CollapsibleModulePanel section = sectionsByType.get(1);
    // Lasers own the whole lasers grid, so remove-all taps every slot there, and equip-all fills
    // that grid from the section.
    section.setRemoveAllAction(lasers::unequipAll);
    section.setEquipAllAction(() -> setSectionSlots(1, lasers));
    list.addActor(section);

    section = sectionsByType.get(3);
    // Shields and accelerators share the generators grid, so each of these sections removes only
    // its own type.
    section.setRemoveAllAction(() -> generators.unequipType(3));
    section.setEquipAllAction(() -> setSectionSlots(3, generators));
    list.addActor(section);

    section = sectionsByType.get(2);
    section.setRemoveAllAction(() -> generators.unequipType(2));
    section.setEquipAllAction(() -> setSectionSlots(2, generators));
    list.addActor(section);

    section = sectionsByType.get(4);
    // Extensions get a remove-all action but no equip-all here; the cover section is taken out of
    // the list because this binding has no cover grid.
    section.setRemoveAllAction(extensions::unequipAll);
    list.addActor(section);

    list.removeActor(sectionsByType.get(5));

    removeAllButton.setAction(() -> {
      lasers.unequipAll();
      generators.unequipAll();
      extensions.unequipAll();
    });
  }

  // several drones with separate cover grids
  public void bindDroneGroups(Array<EquipmentGrid> groups, Array<EquipmentGrid> coverGroups) {
    CollapsibleModulePanel section = sectionsByType.get(1);
    // Each remove-all spans every group; equip-all spreads the section's items over the groups,
    // filling earlier groups first.
    section.setRemoveAllAction(() -> IterableUtil.forEach(groups, grid -> grid.unequipType(1)));
    section.setEquipAllAction(() -> setSectionSlotsList(1, groups));
    list.addActor(section);

    section = sectionsByType.get(3);
    section.setRemoveAllAction(() -> IterableUtil.forEach(groups, grid -> grid.unequipType(3)));
    section.setEquipAllAction(() -> setSectionSlotsList(3, groups));
    list.addActor(section);

    // Accelerators and extensions are not listed in group mode; covers are listed, and their
    // remove-all clears type 5 from every cover grid.
    list.removeActor(sectionsByType.get(2));
    list.removeActor(sectionsByType.get(4));

    section = sectionsByType.get(5);
    section.setRemoveAllAction(() -> IterableUtil.forEach(coverGroups, grid -> grid.unequipType(5)));
    list.addActor(section);

    removeAllButton.setAction(() -> {
      IterableUtil.forEach(groups, EquipmentGrid::unequipAll);
      IterableUtil.forEach(coverGroups, EquipmentGrid::unequipAll);
    });
  }


  private void refreshSections() {
    // Sorts every section, including those no bind call lists.
    CollapsibleModulePanel[] array = sections.items;
    for (int i = 0; i < sections.size; ++i) {
      array[i].sortAscending();
    }
  }

  public void relayout() {
    // Reapplies the size and invalidates the list and scroll so their layout is measured again.
    setSize(getWidth(), getHeight());
    list.invalidate();
    scroll.invalidate();
  }

  private void addSection(int type, CollapsibleModulePanel section) {
    list.addActor(section);
    sections.add(section);
    sectionsByType.put(type, section);
  }

  @Override
  public void setSize(float width, float height) {
    super.setSize(width, height);

    title.setSize(getWidth(), getHeight());

    scroll.setSize(getWidth() - 20, getHeight() - 45);
    scroll.setPosition(12, 10, Align.bottomLeft);

    int gap = 14, offset = 12;
    // The buttons hang 12 below the panel, each half the width less 7: at 400 wide both are 193,
    // leaving a 14 gap between remove-all on the left and sort on the right.
    sortButton.setSize(getWidth() / 2 - gap / 2, sortButton.getHeight());
    sortButton.setPosition(getWidth(), -offset, Align.topRight);

    removeAllButton.setSize(getWidth() / 2 - gap / 2, sortButton.getHeight());
    removeAllButton.setPosition(0, -offset, Align.topLeft);
  }

  public void addEquipment(Equipment equipment) {
    // Types without a section make get return null, so this call throws NullPointerException.
    sectionsByType.get(equipment.type).addEquipment(equipment);
  }

  public void setSectionSlots(int type, EquipmentGrid grid) {
    CollapsibleModulePanel section = sectionsByType.get(type);
    // The section is sorted descending before the move, so the move walks it in that order while
    // the grid still has empty slots.
    section.sortDescending();
    section.moveTypeTo(type, grid);
  }

  public void setSectionSlotsList(int type, Array<EquipmentGrid> groups) {
    CollapsibleModulePanel section = sectionsByType.get(type);
    section.sortDescending();
    section.moveTypeToAny(type, groups);
  }

  public void setListener(EquipmentListener listener) {
    CollapsibleModulePanel[] array = sections.items;
    for (int i = 0; i < sections.size; ++i) {
      array[i].setListener(listener);
    }
  }

  /**
   * Empties every section's slots, whether listed or not.
   */
  public void resetSections() {
    CollapsibleModulePanel[] array = sections.items;
    for (int i = 0; i < sections.size; ++i) {
      array[i].clearSlots();
    }
  }
}
