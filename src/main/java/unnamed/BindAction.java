/*
 * Defines every bindable game and control-panel action with the key it is stored under and a
 * default libGDX key code, and keeps each action's current key code in a mutable field on the
 * constant. saveAll serializes the binds that differ from their defaults through KeyValueBuilder
 * into Settings.hotkeys. loadAll passes that stored string to parseValues, which sets the matching
 * constants.
 */
package unnamed;

import com.badlogic.gdx.Input;

/**
 * Actions for which the user can define binds.
 */
public enum BindAction {
    LASER_TYPE_1("ltype_1", Input.Keys.NUM_1),
    LASER_TYPE_2("ltype_2", Input.Keys.NUM_2),
    LASER_TYPE_3("ltype_3", Input.Keys.NUM_3),
    LASER_TYPE_4("ltype_4", Input.Keys.NUM_4),
    LASER_TYPE_5("ltype_5", Input.Keys.NUM_5),
    LASER_TYPE_6("ltype_6", Input.Keys.NUM_6),
    ROCKET_TYPE_1("rtype_1", Input.Keys.R),
    ROCKET_TYPE_2("rtype_2", Input.Keys.T),
    ROCKET_TYPE_3("rtype_3", Input.Keys.Y),
    ROCKET_SHOT("rocket_shot", Input.Keys.SPACE),
    EXT_ENTRANS("ext_entrans", Input.Keys.A),
    EXT_FASTREP("ext_fastrep", Input.Keys.S),
    EXT_NBOMB("ext_nbomb", Input.Keys.D),
    EXT_EMP("ext_emp", Input.Keys.F),
    EXT_WSHIELD("ext_wshield", Input.Keys.G),
    EXT_INVIS("ext_invis", Input.Keys.H),
    CONFI_CHANGE("confi_change", Input.Keys.C),
    ATTACK("attack", Input.Keys.SHIFT_LEFT),
    TELEPORT("teleport", Input.Keys.J),
    TOGGLE_HUD("toggle_hud", Input.Keys.I),
    CONTROL_PANEL("control_panel", Input.Keys.P),

    CP_TAB_INFO("cp_tab_info", Input.Keys.F1),
    CP_TAB_EQUIP("cp_tab_equip", Input.Keys.F2),
    CP_TAB_SHOP("cp_tab_shop", Input.Keys.F3),
    CP_TAB_AUCTION("cp_tab_auction", Input.Keys.F4),
    CP_TAB_QUESTS("cp_tab_quests", Input.Keys.F5),
    CP_TAB_MISSIONS("cp_tab_missions", Input.Keys.F6);

    private final String key;
    private final int defaultValue;
    /**
     * Current key code. It starts equal to defaultValue and changes only through setValue, so
     * every user of the constant sees the same value.
     */
    private int value;

    BindAction(String key, int defValue) {
        this.key = key;
        this.defaultValue = defValue;
        this.value = defValue;
    }

    /**
     * @return key under which the bind is stored.
     */
    public String getKey() {
        return key;
    }

    public String getTitle() {
        return BindActionTitle.getTitle(this);
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


    /**
     * Save to settings only all different from default values
     */
    public static void saveAll() {
        Settings.hotkeys.setValue(serialize());
    }

    /**
     * Load from settings
     */
    public static void loadAll() {
        parseValues(Settings.hotkeys.getValue());
    }

    /**
     * Serializes all values different from default to a string
     */
    private static String serialize() {
        KeyValueBuilder builder = new KeyValueBuilder();
        // Only changed binds are written. For example, ATTACK still on SHIFT_LEFT is left out, so
        // a later load leaves its value as it is.
        for (BindAction bind : BindAction.values())
            if (bind.getValue() != bind.getDefaultValue())
                builder.addValues(bind.getKey(), bind.getValue());
        return builder.toString();
    }

    /**
     * Parses values from a string to enum entries
     */
    public static void parseValues(String valuesRaw) {
        // An empty string means nothing was saved, so every current value stays.
        if (valuesRaw.isEmpty())
            return; // no values stored

        try {
            for (String[] item : KeyValueBuilder.parse(valuesRaw)) {
                // Items with no parts are skipped; otherwise item[0] is the stored key and item[1]
                // the key code.
                if (item.length == 0) continue;

                String key = item[0];
                // A non-numeric code, or an item with only a key, throws inside the try. The catch
                // logs it, and the remaining items are not applied, while items handled before it
                // keep their new values.
                int value = Integer.parseInt(item[1]);

                // Linear match on the stored key. Unknown keys are ignored, and binds absent from
                // the string keep their current value.
                for (BindAction action : BindAction.values()) {
                    if (action.getKey().equals(key)) {
                        action.setValue(value);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
