/*
 * Base for mission entries: passes "mission", "m" and the subclass level to Kind.
 */
package unnamed;

public abstract class MissionType extends Kind
{
    protected MissionType(Integer level)
    {
        super("mission", "m", level);
    }
}
