/*
 * Builds and parses a flat text encoding in which each value is followed by "=%" and each
 * addValues call ends with "&#". For example addValues("a", 1) gives a=%1=%&#, which parse turns
 * into {{"a", "1"}} because split drops trailing empty strings.
 */
package unnamed;

public class KeyValueBuilder
{
    private final StringBuilder buffer = new StringBuilder();

    public void addValues(Object... values)
    {
        appendValues(values);
        appendEntrySeparator();
    }

    private void appendValues(Object... values)
    {
        for(int i = 0; i < values.length; ++i)
        {
            Object value = values[i];

            // StringBuilder.append(Object) writes null as "null", and a value that contains a
            // separator splits apart on parse.
            buffer.append(value);
            appendPairSeparator();
        }
    }

    private void appendEntrySeparator()
    {
        buffer.append("&#");
    }

    private void appendPairSeparator()
    {
        buffer.append("=%");
    }

    @Override
    public String toString()
    {
        return buffer.toString();
    }

    public static String[][] parse(String raw)
    {
        String[] tokens = raw.split("&#");
        String[][] entries = new String[tokens.length][];
        for(int i = 0; i < tokens.length; ++i)
        {
            entries[i] = tokens[i].split("=%");
        }

        return entries;
    }
}
