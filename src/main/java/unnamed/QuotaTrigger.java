/*
 * Base for conditions that fire a quota; subclasses supply isTriggerReady and stop, and call
 * tryTrigger when their condition may hold.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class QuotaTrigger<T extends QuotaGroup, V extends Quota> implements PermanentSubscriber, FloatCallback
{
    //region Declarations
    private final V quota;
    private final TriggerType type;
    //endregion

    public QuotaTrigger(@Nonnull V quota, TriggerType type)
    {
        this.quota = quota;
        this.type = type;
    }

    protected void tryTrigger()
    {
        if (!quota.isReady())
        {
            return;
        }
        // A TRIGGER arms the quota and consumes it at once. A DELAYED trigger only arms it and
        // leaves consumption to QuotaActionList.update. Neither does anything before the quota is
        // ready.
        if ((type.equals(TriggerType.TRIGGER)) && isTriggerReady())
        {
            quota.getStorage().eventReady.setValue(true);
            quota.consume();
        }
        if (type.equals(TriggerType.DELAYED))
        {
            quota.getStorage().eventReady.setValue(true);
        }
    }

    @Override
    public void onValue(float value)
    {
    }

    protected abstract boolean isTriggerReady();

    //region Properties
    TriggerType getType()
    {
        return type;
    }

    protected V getQuota()
    {
        return quota;
    }
    //endregion

    protected abstract void stop();
}
