/*
 * Class-to-instance HashMap; the constructor stores only one KeyOne.
 */
package unnamed;

import java.util.HashMap;

public class KeyRegistry extends HashMap<Class<? extends KeyIap>, KeyIap>
{
    public KeyRegistry()
    {
        put(KeyOne.class, new KeyOne());
    }
}
