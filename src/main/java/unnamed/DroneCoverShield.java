/*
 * Drone cover at level 2, displayed as Drone Cover Shield under key dcs.
 */
package unnamed;

public final class DroneCoverShield extends DroneCover2 {
    DroneCoverShield() { super(2); }

    @Override
    public String getDisplayName() { return "Drone Cover Shield"; }

    @Override
    public String getKey() { return "dcs"; }
}
