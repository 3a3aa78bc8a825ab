/*
 * Hotkey row tied to one ControlSettingsPanel; when it receives a new key, it walks that panel's
 * hotkeyRows.
 */
package unnamed;

class HotkeyRow extends HotkeyRow2 {
    final ControlSettingsPanel panel;

    HotkeyRow(ControlSettingsPanel panel, BindAction action) {
        super(action);
        this.panel = panel;
    }

    @Override
    void setKey(int key) {
        // Reset other bindings with the same key
        assignKey(key);

        // Example: if another row holds key 32 and this row is set to 32, that other row is
        // cleared to -1.
        for (HotkeyRow2 row : panel.hotkeyRows) {
            if (row == this) continue;
            if (row.getHotkey().getValue() == key) {
                row.assignKey(-1);
            }
        }
    }
}
