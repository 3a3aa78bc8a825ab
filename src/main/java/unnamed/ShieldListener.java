package unnamed;

/**
 * Shows a ship's rank icon on its indicator.
 */
class ShieldListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    ShieldListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new rank reaches the icon; the old one is ignored.
        display.setSmallIcon(newValue);
    }
}
