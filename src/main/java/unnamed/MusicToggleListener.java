/*
 * Connects the boolean music preference to the playlist manager: true calls play and false calls
 * stop. Because addListener fires immediately by default, registering this listener already
 * applies the current setting.
 */
package unnamed;

/**
 * Toggles music playback on/off when the music preference changes.
 */
class MusicToggleListener implements ValueChangeListener<Boolean> {
    final MusicPlaylistManager manager;

    MusicToggleListener(MusicPlaylistManager manager) {
        this.manager = manager;
    }

    public void onPlayToggle(Boolean oldValue, Boolean newValue) {
        // newValue is unboxed here, so the preference is expected to hold a non-null value.
        if (newValue) {
            manager.play();
        } else {
            manager.stop();
        }
    }

    @Override
    public void onValueChange(Boolean oldValue, Boolean newValue) {
        onPlayToggle(oldValue, newValue);
    }
}
