/*
 * Groups related quotas and passes each incoming value to every quota, in the order they were
 * added.
 */
package unnamed;

import java.util.ArrayList;

public abstract class QuotaGroup implements PermanentSubscriber, FloatCallback
{
    //region Declarations
    private final ArrayList<Quota> quotas = new ArrayList<>();
    //endregion

    protected void addQuota(Quota quota)
    {
        quotas.add(quota);
    }

    //region Logic
    @Override
    public void onValue(float value)
    {
        for (Quota quote : quotas)
        {
            quote.onValue(value);
        }
    }
    //endregion
}
