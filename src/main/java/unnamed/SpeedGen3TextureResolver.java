/*
 * Binds the speed texture resolver base to the SpeedGen3 class.
 */
package unnamed;

public class SpeedGen3TextureResolver extends SpeedTextureResolver<SpeedGen3> {
    SpeedGen3TextureResolver() {
        super(SpeedGen3.class);
    }
}
