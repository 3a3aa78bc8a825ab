/*
 * ShieldGen base: the display name and key are ShieldGen- and shg followed by getLevel().
 */
package unnamed;

public abstract class ShieldGen extends Equipment2 {
    protected ShieldGen(Integer level) { super("shieldgen", "shg", level); }

    @Override
    public String getDisplayName() { return "ShieldGen-" + getLevel(); }

    @Override
    public String getKey() { return "shg" + getLevel(); }
}
