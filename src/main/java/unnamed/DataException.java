/*
 * Checked IOException subtype that carries only a message, for data errors.
 */
package unnamed;

import java.io.IOException;

public final class DataException extends IOException
{
    public DataException(String s)
    {
        super(s);
    }
}
