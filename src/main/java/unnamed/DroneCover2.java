/*
 * Base for drone covers, passing category dronecover and key drc up.
 */
package unnamed;

public abstract class DroneCover2 extends Equipment2 {
    DroneCover2(Integer level) { super("dronecover", "drc", level); }
}
