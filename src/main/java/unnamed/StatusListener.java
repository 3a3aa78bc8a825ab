package unnamed;

/**
 * Redraws the shield bar of a ship's indicator when its shield or maximum shield changes.
 */
class StatusListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    StatusListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Both values are ignored; the same call serves shield and maximum shield changes.
        display.updateSecondaryBar();
    }
}
