/*
 * Music implementation with no audio that only records calls, so DeferredMusic can replay them
 * onto the real track once it loads. Play, pause and stop reduce to a single playing flag.
 */
package unnamed;

import com.badlogic.gdx.audio.Music;

class PendingMusicState implements Music {

    private boolean playing;
    private boolean looping;
    private float volume;
    private float pan;
    private float position;
    private OnCompletionListener completionListener;

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        // Only the flag changes; the recorded position is kept rather than reset.
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setLooping(boolean isLooping) {
        looping = isLooping;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPan(float pan, float volume) {
        // Also records the volume, which is how DeferredMusic reads it back when it replays pan
        // and volume together.
        this.volume = volume;
        this.pan = pan;
    }

    /**
     * Getter beyond the Music interface, which has none for pan; DeferredMusic casts to this class
     * to read it.
     */
    public float getPan() {
        return pan;
    }

    @Override
    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public float getPosition() {
        return position;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Music offers no getter for the completion listener, so DeferredMusic reads it here to hand
     * it to the loaded track.
     */
    public OnCompletionListener getCompletionListener() {
        return completionListener;
    }
}
