/*
 * Drone cover at level 3, displayed as Drone Cover Hull, key dch.
 */
package unnamed;

public final class DroneCoverHull extends DroneCover2 {
    DroneCoverHull() { super(3); }

    @Override
    public String getDisplayName() { return "Drone Cover Hull"; }

    @Override
    public String getKey() { return "dch"; }
}
