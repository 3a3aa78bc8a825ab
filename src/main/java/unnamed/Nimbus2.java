/*
 * Drone type at level 1, displayed as Nimbus with key nimb.
 */
package unnamed;

public final class Nimbus2 extends Drone2 {
    Nimbus2() { super(1); }

    @Override
    public String getDisplayName() { return "Nimbus"; }

    @Override
    public String getKey() { return "nimb"; }
}
