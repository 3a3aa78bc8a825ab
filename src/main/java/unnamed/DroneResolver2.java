/*
 * Drone texture resolver bound to Ares2; final, so it cannot be subclassed.
 */
package unnamed;

public final class DroneResolver2 extends DroneTextureResolver<Ares2> {
    DroneResolver2() {
        super(Ares2.class);
    }
}
