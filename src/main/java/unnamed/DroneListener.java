package unnamed;

/**
 * Shows a ship's weapon rank icon on its indicator.
 */
class DroneListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    DroneListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new rank matters; the previous one is ignored.
        display.setLargeIcon(newValue);
    }
}
