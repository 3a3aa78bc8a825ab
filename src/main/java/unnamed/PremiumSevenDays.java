/*
 * Premium package entry at level 7, shown as "7 Days Of Premium", key "prem7".
 */
package unnamed;

public final class PremiumSevenDays extends PremiumIap
{
    PremiumSevenDays()
    {
        super(7);
    }

    @Override
    public String getDisplayName()
    {
        return "7 Days Of Premium";
    }

    @Override
    public String getKey()
    {
        return "prem7";
    }
}
