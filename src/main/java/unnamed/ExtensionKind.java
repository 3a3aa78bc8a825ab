/*
 * Base for extension kinds; every subclass shares the name "extension" and key "ext".
 */
package unnamed;

public abstract class ExtensionKind extends Equipment2
{
    protected ExtensionKind(Integer level)
    {
        super("extension", "ext", level);
    }
}
