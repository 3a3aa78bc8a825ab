/*
 * Shows or hides the radar's map layer each time the observed boolean setting changes, using only
 * the new value.
 */
package unnamed;

class RadarVisibilityListener implements ValueChangeListener<Boolean> {
    final RadarView radar;

    RadarVisibilityListener(RadarView radar) {
        this.radar = radar;
    }

    public void applyVisibility(Boolean oldValue, Boolean newValue) {
        radar.mapLayer.setVisible(newValue);
    }

    @Override
    public void onValueChange(Boolean oldValue, Boolean newValue) {
        applyVisibility(oldValue, newValue);
    }
}
