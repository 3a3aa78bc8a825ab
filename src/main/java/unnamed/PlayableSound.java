/*
 * Lazily loads and plays one sound asset through GameAssets. A play call made before the sound is
 * ready stores its parameters and queues a single asset load. Each onValue update then polls, and
 * once GameAssets reports the file as loaded, load fetches the Sound and replays the latest
 * request. On Android the first successful poll is swallowed, so playback starts on the following
 * update.
 */
package unnamed;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

class PlayableSound implements Disposable, Named, Updatable {

    private final FileHandle file;
    private final String path;
    private Sound sound;
    /**
     * Set by play and never cleared, so every later load replays the last volume, pitch and pan.
     */
    private boolean playRequested;
    /**
     * Consumed by the first load call; sound stays null after that call, so loadIfNeeded tries
     * again on the next update.
     */
    private boolean skipLoad;
    /**
     * Makes sure GameAssets.loadSound is queued at most once for this instance.
     */
    private boolean loadRequested;
    private float volume;
    private float pitch;
    private float pan;

    PlayableSound(FileHandle file, String path) {
        this.file = file;
        this.path = path;
        if (AppContext.isAndroid()) { // on Android the first load call is ignored
            skipLoad = true;
        }
    }

    String getPath() {
        return path;
    }

    private void replay() {
        play(volume, pitch, pan);
    }

    void play(float volume, float pitch, float pan) {
        playRequested = true;
        this.volume = volume;
        this.pitch = pitch;
        this.pan = pan;
        // Only the latest parameters are kept, so two plays made while loading produce a single
        // playback.
        if (!isLoaded()) {
            requestLoad();
            return;
        }
        sound.play(volume, pitch, pan);
    }

    private void requestLoad() {
        if (loadRequested) {
            return;
        }
        loadRequested = true;
        GameAssets.loadSound(file.path());
    }

    @Override
    public void onValue(float dt) {
        loadIfNeeded();
    }

    /**
     * Runs load only while no Sound is held and the asset is ready, which makes repeated updates
     * cheap after loading.
     */
    public void loadIfNeeded() {
        if (!isLoaded() && GameAssets.isLoaded(file.path())) {
            load();
        }
    }

    public void load() {
        if (skipLoad) {
            skipLoad = false;
            return;
        }
        sound = GameAssets.getSound(file.path());
        // replay goes back through play, which now finds the sound loaded and plays it at once.
        if (playRequested) {
            replay();
        }
    }

    public boolean isLoaded() {
        return sound != null;
    }

    @Override
    public void dispose() {
        if (sound != null) {
            sound.dispose();
        }
    }
}
