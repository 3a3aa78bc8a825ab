/*
 * Adds nothing to ReviewConfig, so it carries only what that interface defines.
 */
package unnamed;

public class DefaultReviewConfig implements ReviewConfig {
}
