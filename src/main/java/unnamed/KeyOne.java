/*
 * KeyIap entry at level 1, shown as "KEY-1", with key "key1".
 */
package unnamed;

public class KeyOne extends KeyIap
{
    protected KeyOne()
    {
        super(1);
    }

    @Override
    public String getDisplayName()
    {
        return "KEY-1";
    }

    @Override
    public String getKey()
    {
        return "key1";
    }
}
