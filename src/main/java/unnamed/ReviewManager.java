package unnamed;

import com.badlogic.gdx.utils.Disposable;

/**
 * Builds the review events, triggers and quota tracker; dispose only unregisters the quota.
 */
public class ReviewManager implements Disposable, FloatCallback {

  /** The source of events and signals in the application. */
  public final ReviewEvents events;

  public final ReviewConfig reviewStrategy;
  private final ReviewScheduler quotaTracker;
  private final ReviewCore reviewSource;

  public ReviewManager(WorldScreen game) {
    this.events = new ReviewEvents();
    this.reviewSource = new ReviewCore(game, events);
    // ReviewCore and ReviewScheduler share the same events instance.
    this.quotaTracker = new ReviewScheduler(game, events);
    this.reviewStrategy = new DefaultReviewConfig();
  }

  public void requestReviewWindow() {
    AppContext.logger.info("Review# Requested interal review window");
  }

  /**
   * The desktop has no store page to rate the game in, so the request is only logged, like the
   * in-app one.
   */
  public void openStoreReview() {
    AppContext.logger.info("Review# Requested store review window");
  }

  @Override
  public void onValue(float delta) {
    quotaTracker.onValue(delta);
  }

  @Override
  public void dispose() {
    // Only the quota holds an event bus registration to release.
    quotaTracker.quota.dispose();
  }

}
