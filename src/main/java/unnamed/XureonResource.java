/*
 * Resource entry at level 9, shown as "Xureon", with key "xureon".
 */
package unnamed;

public final class XureonResource extends ResourceType
{
    XureonResource()
    {
        super(9);
    }

    @Override
    public String getDisplayName()
    {
        return "Xureon";
    }

    @Override
    public String getKey()
    {
        return "xureon";
    }
}
