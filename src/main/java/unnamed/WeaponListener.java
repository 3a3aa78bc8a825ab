package unnamed;

/**
 * Shows a ship's faction icon on its indicator.
 */
class WeaponListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    WeaponListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new value is shown; the old one is not used.
        display.setTypeIcon(newValue);
    }
}
