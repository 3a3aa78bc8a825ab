/*
 * Quota of kind APP_TRACKING_SUCCESS_PURCHASE that owns one TrackingPermissionPrompt, reports a
 * 30-day cooldown in milliseconds and shows the HUD loading overlay when consumed.
 */
package unnamed;

public class TrackingPermissionTask extends ScreenTaskBase {
    public TrackingPermissionTask(AppGame owner) {
        super(owner, QuotaKind.APP_TRACKING_SUCCESS_PURCHASE);

        addAction(new TrackingPermissionPrompt(this));
    }

    @Override
    protected long getCooldownMillis() {
        return TimeUtils2.daysToMillis(30L);
    }

    @Override
    protected void onConsumed()
    {
        HudOverlay.showLoading();
    }

    @Override
    public void onValue(float delta)
    {
        super.onValue(delta);
    }
}
