package unnamed;

/**
 * Checkbox that drives two HUD parts together, the mobile HUD and the desktop HUD.
 */
class DualSystemToggle extends CheckBoxOption {
    final CPanel screen;
    final MapSettingsPanel panel;

    DualSystemToggle(MapSettingsPanel panel, BooleanSetting setting, String text, CPanel screen) {
        super(setting, text);
        this.panel = panel;
        this.screen = screen;
    }

    @Override
    void onToggled(boolean checked) {
        super.onToggled(checked);
        // Both parts always end up in the same active state.
        screen.gameState.hud.tabs.mobileHud.setHudVisible(checked);
        screen.gameState.hud.tabs.desktopHud.setLocked(checked);
    }
}
