package unnamed;

/**
 * Shows a ship's regalia segments on its indicator.
 */
class AmmoListener2 implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    AmmoListener2(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new value is shown; the old one is ignored.
        display.setSegments(newValue);
    }
}
