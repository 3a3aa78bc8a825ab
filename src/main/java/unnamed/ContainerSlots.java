/*
 * Owns the 20 HUD slots and their contents, and saves the assignments as JSON through
 * Settings.hudPrefsBinds. Each slot has three parallel records: the slot itself, its content in
 * slotContents, and a Signal in savedSlots. That Signal's label is the slot index as text and its
 * value is a SlotType name. The constructor first fills every slot with NO_CONTAINER, then loads
 * the saved values, then assigns each slot from them. assign keeps any real container in at most
 * one slot and saves after each change.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContainerSlots {

    private final List<ContainerSlot> slotList = new ArrayList<>();
    private final Map<ContainerSlot, SkillProvider> slotContents = new HashMap<>();
    /**
     * Indexed by slot index, in the same order as slotList.
     */
    private final Array<Signal> savedSlots = new Array<>();
    private final int SLOT_COUNT = 20;
    private final WorldScreen hud;

    public ContainerSlots(WorldScreen hudOverlay) {
        hud = hudOverlay;
        for (int i = 0; i < SLOT_COUNT; i++) {
            ContainerSlot slot = new ContainerSlot(this, hudOverlay, i);
            slotList.add(slot);
            slotContents.put(slot, SlotType.NO_CONTAINER.getContainer());
            Signal tmp = new Signal();
            tmp.setValue(SlotType.NO_CONTAINER.name());
            tmp.label = String.valueOf(i);
            savedSlots.add(tmp);
        }

        // load must run after savedSlots is filled, because it overwrites the Signals' values by
        // their labels.
        load();

        for (int i = 0; i < SLOT_COUNT; i++) {
            String slotContent = savedSlots.get(i).getValue();
            // A saved value that is not a SlotType name falls back to NO_CONTAINER. Each assign
            // also saves, so building this object writes the prefs once per slot.
            if (SlotType.hasName(slotContent)) {
                SlotType contentName = SlotType.valueOf(slotContent);
                assign(slotList.get(i), contentName.getContainer());
            } else {
                assign(slotList.get(i), SlotType.NO_CONTAINER.getContainer());
            }
        }
    }

    public ContainerSlot getSlot(int i) {
        return slotList.get(i);
    }

    public List<ContainerSlot> getSlots() {
        return slotList;
    }

    /**
     * Matches by the values' equals. Because empty slots hold NO_CONTAINER, this returns true for
     * NO_CONTAINER while any slot is empty.
     */
    public boolean containsContainer(SkillProvider container) {
        return slotContents.containsValue(container);
    }


    public void assign(ContainerSlot slot, SkillProvider container) {

        // Clearing a slot skips the duplicate scan, so any number of slots can hold NO_CONTAINER
        // at once.
        if (container == SlotType.NO_CONTAINER.getContainer()) {
            slot.setContainer(SlotType.NO_CONTAINER.getContainer());
            slotContents.put(slot, SlotType.NO_CONTAINER.getContainer());
            savedSlots.get(slot.getIndex()).setValue(SlotType.NO_CONTAINER.name());
            save();
            return;
        }

        // Any slot already holding this exact container, compared by reference, is emptied first.
        // Moving a skill therefore clears its old slot. Calling put on an existing key while
        // looping over keySet does not change the map's structure, so the loop can go on.
        for (ContainerSlot key : slotContents.keySet()) {
            if (key.container == container) {
                key.setContainer(SlotType.NO_CONTAINER.getContainer());
                slotContents.put(key, SlotType.NO_CONTAINER.getContainer());
                savedSlots.get(key.getIndex()).setValue(SlotType.NO_CONTAINER.name());
            }
        }

        slot.setContainer(container);
        slotContents.put(slot, container);
        // Stores container.toString(). On the next load, only values that are SlotType names are
        // restored; anything else becomes NO_CONTAINER.
        savedSlots.get(slot.getIndex()).setValue(container.toString());
        save();
    }

    /**
     * Nothing is written in tutorial mode. JSON errors are printed, not thrown.
     */
    private void save() {
        // Nothing is written in tutorial mode. JSON errors are printed, not thrown.
        if (hud.isTutorialMode()) {
            return;
        }
        try {
            Settings.hudPrefsBinds.reset();
            Settings.hudPrefsBinds.setObject(toJson());
            Settings.hudPrefsBinds.save();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void load() {
        JSONObject json = Settings.hudPrefsBinds.getObject();
        for (ObservableValue signal : savedSlots) {
            // isNull is true for a missing key too, so labels absent from the saved JSON keep
            // their NO_CONTAINER default.
            if (!json.isNull(signal.label)) {
                try {
                    //noinspection unchecked
                    signal.setValue(json.get(signal.label));
                } catch (Exception e) {
                    // A value that cannot be set is printed, and that slot keeps its current
                    // value.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keys are slot indices as strings, for example {"0":"NO_CONTAINER","1":...}.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        for (ObservableValue x : savedSlots) {
            result.put(x.label, x.getValue());
        }
        return result;
    }
}
