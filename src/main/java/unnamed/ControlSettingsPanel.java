/*
 * Builds the controls tab. A general section holds two click-to-attack boxes, and a hotkey section
 * holds one row per bind action; hotkeyRows is the list that HotkeyRow scans to clear a key from
 * other rows.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.SETTINGS;

import java.util.ArrayList;
import java.util.List;

class ControlSettingsPanel extends SettingsTab {

    /**
     * addHotkeys fills this in BindAction declaration order, and HotkeyRow reads it on each key
     * change.
     */
    List<HotkeyRow2> hotkeyRows = new ArrayList<>();

    ControlSettingsPanel(CPanel owner) {
        super(owner, 4);

        VerticalSection g = new VerticalSection(G.GENERAL);
        addContent(g);
        g.addItem(new CheckBoxOption(Settings.dblClickAttack, SETTINGS.DBL_CLICK_TO_ATTACK));
        g.addItem(new CheckBoxOption(Settings.ammoClickAttack, SETTINGS.AMMO_CLICK_TO_ATTACK));

        addHotkeys();
    }

    private void addHotkeys() {
        HorizontalSection g = new HorizontalSection(G.HOTKEYS);
        addContent(g);

        for (BindAction action : BindAction.values()) {
            final var row = new HotkeyRow(this, action);
            hotkeyRows.add(row);
            g.addItem(row);
        }
    }
}
