package unnamed;

/**
 * Redraws the player's cargo bars (cargo out of cargo capacity) in the ship's display and in both
 * HUD panels whenever either value changes.
 */
class FrameUpdater implements ChangeListener2<Integer> {
    private final DroneWidget2 display;
    private final StatsPanel desktopPanel;
    private final StatsPanel2 mobilePanel;

    FrameUpdater(DroneWidget2 display, StatsPanel desktopPanel, StatsPanel2 mobilePanel) {
        this.display = display;
        this.desktopPanel = desktopPanel;
        this.mobilePanel = mobilePanel;
    }

    @Override
    public void onChange(Integer oldVal, Integer newVal) {
        // oldVal and newVal are not used, so the same listener serves both cargo and capacity
        // changes.
        display.updateTertiaryBar();
        desktopPanel.updateProgress();
        mobilePanel.updateBar();
    }
}
