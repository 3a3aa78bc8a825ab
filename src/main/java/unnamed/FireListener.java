package unnamed;

/**
 * Colours a ship's name on its indicator by the ship's relation to the player.
 */
class FireListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    FireListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new relation matters; the previous value is ignored.
        display.setNameColor(newValue);
    }
}
