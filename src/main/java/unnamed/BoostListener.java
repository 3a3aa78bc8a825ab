package unnamed;

/**
 * Colours a ship's clan tag on its indicator by the clan's relation to the player's clan.
 */
class BoostListener implements ChangeListener2<Integer> {
    private final DroneWidget2 display;

    BoostListener(DroneWidget2 display) {
        this.display = display;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new relation value picks the colour; the old one is ignored.
        display.setCountColor(newValue);
    }
}
