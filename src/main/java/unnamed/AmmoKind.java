/*
 * Base for ammunition kinds; prefixes each name with "ammo." before passing it to Kind.
 */
package unnamed;

public abstract class AmmoKind extends Kind
{
    protected AmmoKind(String name, String key, Integer level)
    {
        super("ammo." + name, key, level);
    }
}
