/*
 * Drone cover at level 1, displayed as Drone Cover Damage under key dcd.
 */
package unnamed;

public final class DroneCoverDamage extends DroneCover2 {
    DroneCoverDamage() { super(1); }

    @Override
    public String getDisplayName() { return "Drone Cover Damage"; }

    @Override
    public String getKey() { return "dcd"; }
}
