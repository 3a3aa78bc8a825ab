/*
 * Base for gold packs: the display is the level plus Gold, and getKey appends the level.
 */
package unnamed;

public abstract class GoldIap extends Iap {
    protected GoldIap(Integer level) { super("gold", "gold", level); }

    @Override
    public String getDisplayName() { return getLevel() + " Gold"; }

    @Override
    public String getKey() { return key + getLevel(); }
}
