/*
 * Implements a persisted cooldown quota. It becomes ready once its reload interval has passed
 * since the last activation. It is consumed only when it is both ready and armed by a trigger
 * through eventReady. State lives in QuotaPreferences settings, so it survives restarts, and
 * lastConsumed mirrors the stored activation time in memory. Values flow from the owning group
 * through onValue to the triggers, and event bus events can reset the quota or lengthen its
 * reload.
 */
package unnamed;

import com.badlogic.gdx.utils.TimeUtils;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public abstract class Quota<T extends QuotaGroup> implements PermanentSubscriber, FloatCallback
{
    //region Declarations
    private static java.util.Date tempDate = new java.util.Date();
    private final QuotaKind type;
    private final QuotaPreferences storage;
    private final QuotaActionList actions;
    private java.util.Date lastConsumed;
    private java.util.Date currentTime;
    protected final T owner;
    //endregion

    //region Lifecycle
    public Quota(T owner, QuotaKind type)
    {
        this.type = type;
        this.owner = owner;
        actions = new QuotaActionList(this);
        // Created after type is set because the setting keys use getType(). getCooldownMillis is
        // called here while the subclass is still being constructed, so it must not rely on
        // subclass fields.
        storage = new QuotaPreferences(this);

        AppContext.logger.info("Quota# Local quota[" + getType() + "] was registered");

        lastConsumed = new java.util.Date(Long.valueOf(storage.lastActivation.getValue()));
        currentTime = new java.util.Date(TimeUtils.millis());
        storage.ready.setValue(isReady());

        AppContext.eventBus.register(this);
    }
    //endregion


    protected <T extends QuotaTrigger> void addAction(T action)
    {
        actions.addAction(action);
    }


    void consume()
    {
        // isReady runs first and refreshes currentTime, and the steps below store that value as
        // the activation time.
        if (isReady() && isConsumed())
        {
            AppContext.logger.info("Quota# " + getType() + " - was consumed");
            AppContext.logInternal("Quota# [" + getType() + "] was consumed");
            lastConsumed.setTime(currentTime.getTime());
            storage.lastActivation.setValue(currentTime.getTime()+"");
            // Each consumption sets the reload back to the full cooldown, which drops any extra
            // time added earlier.
            storage.reload.setValue(getCooldownMillis() + "");
            storage.eventReady.setValue(false);
            storage.ready.setValue(isReady());
            onConsumed();
            actions.stopAll();
        }
    }

    protected void resetState()
    {
        // Persisted values are reset and the in-memory lastConsumed follows the reset activation.
        storage.lastActivation.setValue(storage.lastActivation.getDefaultValue());
        lastConsumed.setTime(Long.valueOf(storage.lastActivation.getValue()));
        // The reload default is the cooldown read at construction, and lastActivation defaults to
        // 0, so after a reset the quota is ready once that cooldown has passed since time 0.
        storage.reload.setValue(storage.reload.getDefaultValue());
        storage.ready.setValue(storage.ready.getDefaultValue());
        storage.eventReady.setValue(storage.eventReady.getDefaultValue());
    }

    protected abstract long getCooldownMillis();

    protected QuotaKind getType()
    {
        return type;
    }


    //region Logic
    public QuotaPreferences getStorage()
    {
        return storage;
    }
    //endregion

    boolean isReady()
    {
        currentTime.setTime(TimeUtils.millis());

        // For example, lastActivation 1000 and reload 500 give readyAt 1500: the quota is not
        // ready at 1500 and is ready from 1501, because before is strict.
        long readyAt = Long.valueOf(storage.reload.getValue()) + lastConsumed.getTime();
        tempDate.setTime(readyAt);

        return tempDate.before(currentTime);
    }

    public boolean isConsumed()
    {
        return storage.eventReady.getValue();
    }

    protected abstract void onConsumed();

    @Subscribe
    public void onQuotaResetEvent(QuotaResetEvent eventData)
    {
        if (eventData.getType().equals(getType()))
        {
            AppContext.logger.info("Quota# " + getType() + " was reset");
            AppContext.logInternal("Quota# [" + getType() + "] was reset");
            resetState();
        }
    }

    @Subscribe
    public void onQuotaAdditionalTimeEvent(QuotaAdditionalTimeEvent eventData)
    {
        if (eventData.getType().equals(getType()))
        {
            AppContext.logger.info("Quota# added extra time for [" + getType() + "]");
            AppContext.logInternal("Quota# added extra time for [" + getType() + "]");

            long reload = Long.valueOf(storage.reload.getValue());

            // With reset, the wait starts now and lasts only the extra time. Otherwise the extra
            // time is added to the current reload; for example, 60000 plus 30000 gives 90000.
            if (eventData.isReset())
            {
                currentTime.setTime(TimeUtils.millis());
                lastConsumed.setTime(currentTime.getTime());
                storage.lastActivation.setValue(currentTime.getTime()+"");
                storage.eventReady.setValue(false);
                storage.reload.setValue(eventData.getAdditionalTime() + "");
                storage.ready.setValue(isReady());
                actions.stopAll();
            }
            else
            {
                storage.reload.setValue((reload + eventData.getAdditionalTime()) + "");
            }
        }
    }

    @Override
    public void onValue(float value)
    {
        storage.ready.setValue(isReady());
        // Triggers are updated only while the quota is ready, so no trigger can arm or consume a
        // quota that is still cooling down.
        if (!isReady())
        {
            return;
        }
        actions.update(value);
    }
}
