package unnamed;

/**
 * When and how the review window is offered.
 */
public interface ReviewConfig {
}
