package unnamed;

/**
 * Shows a ship's name on its indicator.
 */
class ThrustListener implements ChangeListener2<String> {
    private final DroneWidget2 display;

    ThrustListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(String oldValue, String newValue) {
        // Only the new name is shown; the old one is ignored.
        display.setName(newValue);
    }
}
