/*
 * Class-keyed map in which register stores each value under its runtime class.
 */
package unnamed;

import java.util.HashMap;

public class TypeMap<T> extends HashMap<Class<T>, T>
{
    protected void register(T value)
    {
        put((Class<T>) value.getClass(), value);
    }
}
