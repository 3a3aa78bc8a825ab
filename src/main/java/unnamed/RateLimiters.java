/*
 * Creates three limiters, a token bucket of 20 and fixed windows of 20 and 30 per second. It
 * exposes them as fields and updates all of them from one per-frame call.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

public class RateLimiters implements Updatable {
    private final Array<RateLimiter> limiters = new Array<>();

    public final RateLimiter bucket;
    public final RateLimiter primaryLimiter;
    public final RateLimiter secondaryLimiter;

    public RateLimiters() {
        // Capacity 20, with one token returned each time 75 units pass on Clock between updates.
        bucket = new TokenBucketLimiter(20, 75);
        limiters.add(bucket);

        primaryLimiter = new FixedWindowLimiter(20);
        limiters.add(primaryLimiter);
        secondaryLimiter = new FixedWindowLimiter(30);
        limiters.add(secondaryLimiter);
    }


    @Override
    public void onValue(float delta) {
        for (RateLimiter limiter : limiters) {
            limiter.onValue(delta);
        }
    }
}
