package unnamed;

/**
 * Updates music volume when either the master volume or music volume changes.
 */
class VolumeChangeListener implements ValueChangeListener<Float> {
    final MusicPlaylistManager manager;

    VolumeChangeListener(MusicPlaylistManager manager) {
        this.manager = manager;
    }

    public void onVolumeChange(Float oldValue, Float newValue) {
        // Both values are ignored; volume is recomputed from master and music, so one listener
        // serves both settings.
        manager.applyVolume();
    }

    @Override
    public void onValueChange(Float oldValue, Float newValue) {
        onVolumeChange(oldValue, newValue);
    }
}
