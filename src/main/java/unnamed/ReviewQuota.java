/*
 * Decides whether the review quota period has passed. The deadline is the stored last activation
 * time plus the reload-day count, and quotaReached is set true once the current time is past that
 * deadline. ReloadBonusEvents from the event bus add days to the count. The constructor registers
 * with the bus, and dispose unregisters.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.Subscribe;

public class ReviewQuota implements Disposable, FloatCallback {
  private Date lastReset;
  private Date now;
  private final int quotaDays = 45;

  ReviewQuota() {
    AppContext.logger.info("Review# Local quota was registered");
    // The stored string is parsed as milliseconds, so a value that is not a number makes
    // Long.valueOf throw here.
    lastReset = new Date(Long.valueOf(ReviewKeys.lastActivation.getValue()).longValue());
    now = new Date(TimeUtils.millis());
    ReviewKeys.quotaReached.setValue(isQuotaExpired());
    AppContext.eventBus.register(this);
  }

  @Subscribe
  public void onMessageEvent(ReloadBonusEvent event) {
    AppContext.logger.info("Review# Reload quota time was increased by ["
        + event.getDays() + "] days");
    ReviewKeys.reloadCount
        .setValue(ReviewKeys.reloadCount.getValue() + event.getDays());
  }

  boolean isQuotaExpired() {
    now.setTime(TimeUtils.millis());
    // For example, a last activation on day 0 with a reloadCount of 3 gives a deadline of day 3;
    // before then the quota has not expired.
    Date ttl = DateUtils.addDays(
        lastReset, ReviewKeys.reloadCount.getValue());
    return ttl.before(now);
  }

  @Override
  public void onValue(float delta) {
    ReviewKeys.quotaReached.setValue(isQuotaExpired());
  }

  @Override
  public void dispose() {
    AppContext.logger.info("Review# Local quota was unregistered");
    AppContext.eventBus.unregister(this);
  }
}
