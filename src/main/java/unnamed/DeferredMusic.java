/*
 * Music wrapper that accepts playback calls before its asset is loaded. Until then, calls go to a
 * PendingMusicState that records volume, pan, looping, position, completion listener and play
 * state. Once the asset manager reports the path as loaded, the per-frame update swaps in the real
 * Music, copies that state over and restarts playback if it was playing. Loading is requested
 * lazily, on the first play.
 */
package unnamed;

import com.badlogic.gdx.audio.Music;

class DeferredMusic implements Music, Named, Updatable {
    private final String path;
    private boolean loaded;
    /**
     * Holds the recording PendingMusicState until loadMusic replaces it with the loaded asset.
     */
    private Music delegate = new PendingMusicState();

    private LoadListener loadListener;
    private boolean loadRequested;

    DeferredMusic(String path) {
        this.path = path;
    }

    @Override
    public void onValue(float delta) {
        ensureLoaded();
    }

    private void requestLoad() {
        // One-shot flag, so repeated play calls before loading completes queue the asset only
        // once.
        if (loadRequested) return;

        loadRequested = true;

        if (!GameAssets.isLoaded(path)) {
            GameAssets.loadMusic(path);
        }
    }

    public void ensureLoaded() {
        // Both checks matter: the loaded flag prevents a second swap, and the asset check avoids
        // fetching music the asset manager has not finished loading.
        if (!isLoaded() && GameAssets.isLoaded(path)) loadMusic();
    }

    public void loadMusic() {
        AppContext.logInternal("MUSIC SETUP");
        Music loaded = GameAssets.getMusic(path);

        if (delegate != null) {
            // copy the state recorded before the asset was available
            loaded.setPan(((PendingMusicState) delegate).getPan(), delegate.getVolume());
            loaded.setVolume(delegate.getVolume());
            loaded.setLooping(delegate.isLooping());
            loaded.setPosition(delegate.getPosition());
            loaded.setOnCompletionListener(((PendingMusicState) delegate).getCompletionListener());
            // Playback restarts only if play was called while pending and not followed by pause or
            // stop.
            if (delegate.isPlaying()) {
                AppContext.logInternal("MUSIC PLAY");
                loaded.play();
            }
        }
        delegate = loaded;
        this.loaded = true;
        if (loadListener != null)
            loadListener.loadEnd();
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void play() {
        // Before loading, play both queues the asset and marks the pending state as playing; after
        // loading, it goes straight to the real music.
        if (!loaded) {
            requestLoad();
        }
        delegate.play();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public boolean isPlaying() {
        return delegate.isPlaying();
    }

    @Override
    public void setLooping(boolean isLooping) {
        delegate.setLooping(isLooping);
    }

    @Override
    public boolean isLooping() {
        return delegate.isLooping();
    }

    @Override
    public void setVolume(float volume) {
        delegate.setVolume(volume);
    }

    @Override
    public float getVolume() {
        return delegate.getVolume();
    }

    @Override
    public void setPan(float pan, float volume) {
        delegate.setPan(pan, volume);
    }

    @Override
    public void setPosition(float position) {
        delegate.setPosition(position);
    }

    @Override
    public float getPosition() {
        return delegate.getPosition();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        delegate.setOnCompletionListener(listener);
    }
}
