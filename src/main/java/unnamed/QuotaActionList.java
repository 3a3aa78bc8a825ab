/*
 * Holds a quota's triggers, passes each value update to them, and consumes the quota for delayed
 * triggers once the quota is armed and the trigger is ready.
 */
package unnamed;

import java.util.ArrayList;

class QuotaActionList
{
    //region Declarations
    private final ArrayList<QuotaTrigger> actions = new ArrayList<>();
    private final Quota quota;
    //endregion

    //region Lifecycle
    QuotaActionList(Quota quota)
    {
        this.quota = quota;
    }
    //endregion


    void addAction(QuotaTrigger action)
    {
        actions.add(action);
    }


    //region Logic
    void update(float delta)
    {
        for (QuotaTrigger action : actions)
        {
            action.onValue(delta);

            if (action.getType().equals(TriggerType.DELAYED))
            {
                // Delayed triggers only arm the quota in tryTrigger; the consumption itself
                // happens here on a later update.
                if (quota.isConsumed() && action.isTriggerReady())
                {
                    quota.consume();
                }
            }
        }
    }

    void stopAll()
    {
        for (QuotaTrigger actionListener : actions)
        {
            actionListener.stop();
        }
    }
    //endregion
}
