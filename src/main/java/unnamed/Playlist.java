/*
 * Plays its tracks one at a time, in order, and wraps back to the first after the last. Every
 * track's completion listener calls advanceTrack, so finishing one track starts the next. onValue
 * forwards frame ticks to every track, not just the current one. The track array is the one passed
 * in and is assumed to be non-empty. dispose releases all the tracks.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

class Playlist implements Disposable, FloatCallback {

    private final Array<PlaylistTrack> tracks;

    private PlaylistTrack currentTrack;
    /**
     * -1 makes the first nextTrack call select index 0.
     */
    private int trackIndex = -1;
    private final String name;

    Playlist(String name, Array<PlaylistTrack> tracks) {
        this.name = name;
        this.tracks = tracks;

        for (PlaylistTrack track: tracks) {
            // The lambda ignores which track finished and always advances this playlist.
            track.setOnCompletionListener(music -> advanceTrack());
        }
    }

    @Override
    public void onValue(float delta) {
        for (PlaylistTrack track: tracks) {
            track.onValue(delta);
        }
    }

    void play() {
        AppContext.logInternal("Play playlist");
        // The first play selects a track; stop or pause keep currentTrack, so a later play resumes
        // that track instead of advancing.
        if (currentTrack == null) {
            advanceTrack();
        } else {
            currentTrack.play();
        }
    }

    void stop() {
        if (currentTrack != null) {
            currentTrack.stop();
        }
    }

    void pause() {
        if (currentTrack != null) {
            currentTrack.pause();
        }
    }

    private void advanceTrack() {
        if (currentTrack != null) {
            currentTrack.stop();
        }
        currentTrack = nextTrack();
        // currentTrack is now set, so play goes to the else branch and starts the new track.
        play();
    }

    /**
     * Affects only the current track; the next track's play resets its volume from the music
     * volume setting.
     */
    void setVolume(float volume) {
        if (currentTrack != null) {
            currentTrack.setVolume(volume);
        }
    }

    private PlaylistTrack nextTrack() {
        // With 3 tracks the index goes -1, 0, 1, 2, 0, and so on.
        trackIndex++;
        if (trackIndex >= tracks.size) {
            trackIndex = 0;
        }
        return tracks.get(trackIndex);
    }

    public String getName() {
        return name;
    }

    @Override
    public void dispose() {
        for (PlaylistTrack track: tracks) {
            track.dispose();
        }
    }
}
