/*
 * Drone type at level 2, displayed as Ares with key ares.
 */
package unnamed;

public final class Ares2 extends Drone2 {
    Ares2() { super(2); }

    @Override
    public String getDisplayName() { return "Ares"; }

    @Override
    public String getKey() { return "ares"; }
}
