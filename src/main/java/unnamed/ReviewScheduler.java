/*
 * On each onValue call it refreshes the quota flag, and it advances the review trigger by the
 * delta only while the quota period has expired.
 */
package unnamed;

class ReviewScheduler implements FloatCallback {
  private final WorldScreen game;
  final ReviewQuota quota;
  private final ReviewManager2 reviewTrigger;

  ReviewScheduler(WorldScreen game, ReviewEvents events) {
    this.game = game;
    this.reviewTrigger = new ReviewManager2(game, events);
    this.quota = new ReviewQuota();
  }

  @Override
  public void onValue(float delta) {
    quota.onValue(delta);
    if (quota.isQuotaExpired()) {
      reviewTrigger.update(delta);
    }
  }
}
