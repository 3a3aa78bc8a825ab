/*
 * A limiter is consumed once per counted action and updated each frame through Updatable, where it
 * refills or resets.
 */
package unnamed;

public interface RateLimiter extends Updatable {
    void consume();
}
