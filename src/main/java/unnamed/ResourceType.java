/*
 * Base for resource entries: passes "resource", "res" and the subclass level to Kind.
 */
package unnamed;

public abstract class ResourceType extends Kind
{
    protected ResourceType(Integer level)
    {
        super("resource", "res", level);
    }
}
