package unnamed;

public class PositiveIntSetting extends IntValue
{
    private int value2 = 1;

    public PositiveIntSetting()
    {
        this(0);
    }

    /**
     * The first value passed also becomes the default; getValue2 still starts at 1.
     */
    public PositiveIntSetting(int value)
    {
        super(value);
        // On every real change, keeps the previous value, or 1 when it was not positive. getValue2
        // starts at 1.
        addChangeListener((oldV, newV) ->
        {
            if(oldV == newV)
            {
                return;
            }

            value2 = oldV > 0 ? oldV : 1;
        });

    }

    public int getValue2()
    {
        return value2;
    }
}
