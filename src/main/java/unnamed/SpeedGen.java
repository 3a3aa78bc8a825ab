/*
 * SpeedGen base: the display name and key are SpeedGen- and spg followed by getLevel().
 */
package unnamed;

public abstract class SpeedGen extends Equipment2 {
    protected SpeedGen(Integer level) { super("speedgen", "spg", level); }

    @Override
    public String getDisplayName() { return "SpeedGen-" + getLevel(); }

    @Override
    public String getKey() { return "spg" + getLevel(); }
}
