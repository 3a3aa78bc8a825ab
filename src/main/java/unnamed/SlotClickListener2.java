/*
 * The click handler of a ContainerSlot. Its effect depends on HotkeyPanel.mode: mode 0 uses the
 * slot's skill, mode 2 assigns the selected item to the slot, and mode 1 empties the slot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SlotClickListener2 extends ClickListener {
    final WorldScreen hud;
    final ContainerSlots slots;
    final ContainerSlot slot;

    SlotClickListener2(ContainerSlot slot, WorldScreen hud, ContainerSlots slots) {
        super();
        this.slot = slot;
        this.hud = hud;
        this.slots = slots;
    }

    @Override
    public void clicked(final InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The skill is used only if it has an action and either has no owning module or its owner
        // is enabled.
        if(slot.container!=null && slot.container.getSkill().hasAction() && HotkeyPanel.mode.getValue().equals(0)
                && (slot.container.getSkill().getOwner()==null || slot.container.getSkill().getOwner().isEnabled())){
            slot.container.getSkill().use(hud);
        }

        if (HotkeyPanel.mode.getValue().equals(2)) {
            // assign also empties any other slot that held this item, and saves the result.
            slots.assign(slot, HotkeyPanel.selectedItem.getValue());
            // Invalidated so the highlight lays itself out again after the assignment.
            hud.hud.tabs.mobileHud.highlight.invalidate();
        }
        else if (HotkeyPanel.mode.getValue().equals(1)) {
            slots.assign(slot, SlotType.NO_CONTAINER.getContainer());
        }
    }

}
