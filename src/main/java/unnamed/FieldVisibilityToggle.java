/*
 * Checkbox option whose toggle, after the base CheckBoxOption handling, shows or hides the
 * teleport icon in the desktop HUD's log panel.
 */
package unnamed;

class FieldVisibilityToggle extends CheckBoxOption {
    final CPanel screen;
    final MapSettingsPanel panel;

    FieldVisibilityToggle(MapSettingsPanel panel, BooleanSetting setting, String text, CPanel screen) {
        super(setting, text);
        this.panel = panel;
        this.screen = screen;
    }

    @Override
    void onToggled(boolean checked) {
        super.onToggled(checked);
        screen.gameState.hud.tabs.desktopHud.logPanel.teleportIcon.setVisible(checked);
    }
}
