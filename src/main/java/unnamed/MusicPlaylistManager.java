package unnamed;

import java.util.ArrayList;

/**
 * Manages music playback for the game, allowing multiple playlists to be loaded and switched between.
 * <p>
 * Singleton that loads the playlists through {@code PlaylistLoader} and routes playback commands
 * to the currently active playlist.
 * <p>
 * Music playback is controlled by the Settings.music preference:
 * <ul>
 *   <li>When music is disabled, {@link #play()} is ignored</li>
 *   <li>When music is enabled, {@link #play()} starts the current playlist</li>
 *   <li>Toggling the setting immediately starts/stops playback</li>
 * </ul>
 */
public class MusicPlaylistManager implements Playlist2 {

    private final ArrayList<Playlist> tracks;
    private final static MusicPlaylistManager instance = new MusicPlaylistManager();

    private Playlist current;

    private MusicPlaylistManager() {
        // Listeners fire at once on registration, before tracks is set; play and applyVolume do
        // nothing while current is null.
        Settings.music.addListener(new MusicToggleListener(this));
        Settings.masterVolume.addListener(new VolumeChangeListener(this));
        Settings.musicVolume.addListener(new VolumeChangeListener(this));

        tracks = PlaylistLoader.loadPlaylists();

    }

    @Override
    public void onValue(float delta) {
        // Every playlist is ticked, not just current, so deferred loads keep making progress.
        for (Playlist track : tracks) {
            track.onValue(delta);
        }
    }

    @Override
    public void play() {
        if (!Settings.music.getValue()) return;
        if (current != null) {
            current.play();
        }
    }

    public void stop() {
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public void pause() {
        if (current != null) {
            current.pause();
        }
    }


    @Override
    public void setPlaylist(Screen2 screen) {
        if (current != null) {
            // Switching to the playlist already playing returns early and does not restart it.
            if (current.getName().equals(screen.getKey())) return;
            current.stop();
        }

        // An unknown key leaves current null, so there is silence until the next switch.
        current = findTrack(screen.getKey());
        play();
    }

    @Override
    public void dispose() {
        for (Playlist track : tracks) {
            track.dispose();
        }
    }

    private Playlist findTrack(String name) {
        for (Playlist track : tracks) {
            if (track.getName().equals(name)) {
                return track;
            }
        }
        AppContext.logInternal("PlayList not found: " + name);
        return null;
    }

    @Override
    public float getVolume() {
        float master = Settings.masterVolume.getValue();
        float music = Settings.musicVolume.getValue();
        // Volumes multiply: master 0.5 and music 0.8 give 0.4.
        return master * music;
    }

    public static Playlist2 getInstance() {
        return instance;
    }


    /**
     * Pushes the combined volume only to the current playlist.
     */
    final void applyVolume() {
        if (current != null) {
            current.setVolume(getVolume());
        }
    }
}
