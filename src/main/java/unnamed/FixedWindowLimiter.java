/*
 * Counts consumptions in one-second windows and logs a warning for each consumption past the limit
 * in the current window. The per-frame update resets the count once the window has elapsed.
 */
package unnamed;

public class FixedWindowLimiter implements RateLimiter {
    private final int limit;

    private int count;
    private long windowStart;

    FixedWindowLimiter(int limit) {
        this.limit = limit;
    }

    @Override
    public void consume() {
        count++;
        // With limit 20, consumptions 21, 22 and so on within one window each log a warning.
        if (count > limit) {
            onLimitExceeded();
        }
    }

    public void onLimitExceeded() {
        AppContext.logger.warning(getClass().getSimpleName() + "# limit exceeded");
    }

    @Override
    public void onValue(float delta) {
        if (Clock.hasElapsed(1000, windowStart)) {
            windowStart = Clock.now();
            count = 0;
        }
    }
}
