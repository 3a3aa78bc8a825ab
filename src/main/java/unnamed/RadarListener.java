package unnamed;

/**
 * Shows a ship's mode on its aim indicator: hidden when idle (0), red when passive (1), orange in
 * combat (2).
 */
class RadarListener implements ChangeListener2<Integer> {
    private final AimIndicator radar;

    RadarListener(AimIndicator radar) {
        this.radar = radar;
    }

    @Override
    public void onChange(Integer oldValue, Integer newValue) {
        // Only the new mode matters; the indicator is set from it alone.
        radar.setState(newValue);
    }
}
