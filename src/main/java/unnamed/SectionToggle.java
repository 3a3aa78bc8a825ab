/*
 * Checkbox option whose toggle, after the base CheckBoxOption handling, shows or hides the slots
 * of the desktop HUD's log panel.
 */
package unnamed;

class SectionToggle extends CheckBoxOption {
    final CPanel screen;
    final MapSettingsPanel panel;

    SectionToggle(MapSettingsPanel panel, BooleanSetting setting, String text, CPanel screen) {
        super(setting, text);
        this.panel = panel;
        this.screen = screen;
    }

    @Override
    void onToggled(boolean checked) {
        super.onToggled(checked);
        screen.gameState.hud.tabs.desktopHud.logPanel.setSlotsVisible(checked);
    }
}
