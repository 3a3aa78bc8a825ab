/*
 * Starts full at capacity. Each consume takes a token and warns once the count is negative; each
 * update adds one token back if refillInterval has elapsed since the last refill, never going
 * above capacity.
 */
package unnamed;

class TokenBucketLimiter implements RateLimiter {
    private final int capacity;
    private int tokens;
    private long lastRefill;
    private final long refillInterval;

    TokenBucketLimiter(int limit, long refillInterval) {
        this.capacity = limit;
        this.tokens = capacity;
        this.refillInterval = refillInterval;
    }

    @Override
    public void consume() {
        // Tokens keep dropping below zero. For example, capacity 20 with 25 quick consumes leaves
        // -5, which needs 25 refills to be full again.
        tokens--;
        if (tokens < 0) {
            onLimitExceeded();
        }

    }

    public void onLimitExceeded() {
        AppContext.logger.warning(getClass().getSimpleName() + "# limit exceeded");
    }

    @Override
    public void onValue(float delta) {
        // At most one token is added per update, so the refill rate is also capped by the update
        // rate.
        if (Clock.hasElapsed(refillInterval, lastRefill)) {
            lastRefill = Clock.now();
            if (tokens < capacity) {
                tokens++;
            }
        }
    }
}
