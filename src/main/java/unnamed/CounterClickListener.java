/*
 * Counts each touch-down on a scene2d actor against the supplied rate limiter without otherwise
 * handling the event.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that counts every touch against a rate limiter.
 */
public class CounterClickListener extends ClickListener {
    private final RateLimiter limiter;

    public CounterClickListener(RateLimiter limiter) {
        this.limiter = limiter;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        limiter.consume();

        // Returning false leaves the touch unclaimed, so this listener receives no touchUp or drag
        // for it.
        return false;
    }
}
