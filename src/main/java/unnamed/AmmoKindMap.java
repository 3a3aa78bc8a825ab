/*
 * Merges the bullet, missile and mine kind maps into one class-keyed map; a later map replaces an
 * entry with the same class.
 */
package unnamed;

import java.util.HashMap;

public class AmmoKindMap extends HashMap<Class<? extends AmmoKind>, AmmoKind>
{
    public AmmoKindMap()
    {
        putAll(new BulletKindMap());
        putAll(new MissileKindMap());
        putAll(new MineKindMap());
    }
}
