package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;

/**
 * Calls methods in a listener for presses, holds and multi-taps of one key.
 * If uninitialized it uses a default hold delay of 150ms.
 */
public class KeyRepeater extends InputAdapter {
    final KeyCallbacks callbacks;
    /**
     * How long (seconds) a key has to be held down before {@link KeyCallbacks#onHold()} is called
     */
    private float repeatDelay;
    /**
     * flag to keep track of whether the key has been held down long enough to trigger the {@link KeyCallbacks#onHold()} method.
     */
    boolean held;
    /**
     * The timestamp (nanoseconds) from the key press event that caused this repeater to start
     */
    private long pressTime;
    /**
     * The maximum amount of time (nanoseconds) between two taps for it to be regarded as a multitap
     */
    private long tapWindow = 400000000L;
    /**
     * The number of taps in the current multi-tap sequence.
     */
    private int tapCount;
    /**
     * The timestamp (nanoseconds) of the last release of the key
     */
    private long lastReleaseTime;
    private final int key;
    /**
     * A single non-repeating task per repeater; it is what sets held after the delay.
     */
    private final com.badlogic.gdx.utils.Timer.Task holdTask = new KeyHoldTask(this);

    public KeyRepeater(int key, KeyCallbacks callbacks) {
        // 0.15 seconds, the 150 ms default hold delay.
        this(key, 0.15f, callbacks);
    }

    public KeyRepeater(int key, float repeatDelay, KeyCallbacks callbacks) {
        this.key = key;
        this.repeatDelay = repeatDelay;
        this.callbacks = callbacks;
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode != key) {
            return false;
        }
        pressTime = Gdx.input.getCurrentEventTime();
        // held is reset on every press, so each press can trigger its own hold.
        held = false;
        // A repeated key down during a hold does not restart the hold timer.
        if (!holdTask.isScheduled()) {
            Timer.schedule(holdTask, repeatDelay);
        }
        return callbacks.onPress();
    }

    @Override
    public boolean keyUp(int keycode) {
        if (keycode != key) {
            return false;
        }
        // Cancelled before checking held, so the hold cannot fire after the key is up.
        holdTask.cancel();
        // After a handled hold, tapCount and lastReleaseTime are left untouched as well.
        if (held) {
            // No release callback after a handled hold.
            return false;
        }

        // Check if within tap window for a multi tap.
        if (TimeUtils.nanoTime() - lastReleaseTime > tapWindow) {
            // 400000000 ns is 0.4 s. Three releases each within 0.4 s of the last give counts 1, 2
            // and 3; a slower release starts again at 1.
            tapCount = 0;
        }
        tapCount++;
        lastReleaseTime = TimeUtils.nanoTime();
        pressTime = 0;
        return callbacks.onRelease(tapCount);
    }

    public void setRepeatDelay(float repeatDelay) {
        this.repeatDelay = repeatDelay;
    }

    public int getKey() {
        return key;

    }
}
