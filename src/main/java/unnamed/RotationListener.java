package unnamed;

/**
 * Shows a ship's id on its indicator (only builds that show ids print it).
 */
class RotationListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    RotationListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new id reaches the display; the old one is ignored.
        display.setStatusText(newValue);
    }
}
