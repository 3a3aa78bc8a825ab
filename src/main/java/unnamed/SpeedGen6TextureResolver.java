/*
 * Binds the speed texture resolver base to the SpeedGen6 class.
 */
package unnamed;

public class SpeedGen6TextureResolver extends SpeedTextureResolver<SpeedGen6> {
    SpeedGen6TextureResolver() {
        super(SpeedGen6.class);
    }
}
