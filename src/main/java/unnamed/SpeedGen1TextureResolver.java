/*
 * Binds the speed texture resolver base to the SpeedGen1 class.
 */
package unnamed;

public class SpeedGen1TextureResolver extends SpeedTextureResolver<SpeedGen1> {
    SpeedGen1TextureResolver() {
        super(SpeedGen1.class);
    }
}
