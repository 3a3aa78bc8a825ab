/*
 * LaserGun base: the display name and key are LaserGun- and lg followed by getLevel().
 */
package unnamed;

public abstract class LaserGun extends Equipment2 {
    protected LaserGun(Integer level) { super("lasergun", "lg", level); }

    @Override
    public String getDisplayName() { return "LaserGun-" + getLevel(); }

    @Override
    public String getKey() { return "lg" + getLevel(); }
}
