/*
 * Drone texture resolver bound to Nimbus2; final, so it cannot be subclassed.
 */
package unnamed;

public final class DroneResolver1 extends DroneTextureResolver<Nimbus2> {
    DroneResolver1() {
        super(Nimbus2.class);
    }
}
