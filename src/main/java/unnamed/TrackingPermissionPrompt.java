/*
 * Prompt trigger registered on the app event bus at construction; each EntryHolder event attempts
 * a trigger, which is ready only once the 2-second prompt condition holds and the tracking status
 * is DENIED or NOT_DETERMINED.
 */
package unnamed;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.Subscribe;

public class TrackingPermissionPrompt extends ScreenTaskWithTimer {
    public TrackingPermissionPrompt(@Nonnull ScreenTaskBase quota) {
        super(quota, TriggerType.TRIGGER);

        AppContext.eventBus.register(this);
    }

    @Subscribe
    public void onStoreItemPurchased(EntryHolder purchase) {
        tryTrigger();
    }

    @Override
    protected boolean isTriggerReady() {
        return isPromptDue() && (AppContext.permissions.getStatus().equals(TrackingStatus.DENIED) || AppContext.permissions.getStatus().equals(TrackingStatus.NOT_DETERMINED));
    }
}
