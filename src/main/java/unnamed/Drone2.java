/*
 * Base for drones, passing category drone and key drn with the level.
 */
package unnamed;

public abstract class Drone2 extends Kind {
    protected Drone2(Integer level) { super("drone", "drn", level); }
}
