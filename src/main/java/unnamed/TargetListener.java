package unnamed;

/**
 * Redraws the hull bar of a ship's indicator when its hull or maximum hull changes.
 */
class TargetListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    TargetListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Values unused; one redraw covers both hull and maximum hull changes.
        display.updatePrimaryBar();
    }
}
