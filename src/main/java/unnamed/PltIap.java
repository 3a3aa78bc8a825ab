/*
 * Base for PLT packs: the display is the level plus k PLT, and getKey appends the level.
 */
package unnamed;

public abstract class PltIap extends Iap {
    protected PltIap(Integer level) { super("plt", "plt", level); }

    @Override
    public String getDisplayName() { return getLevel() + "k PLT"; }

    @Override
    public String getKey() { return key + getLevel(); }
}
