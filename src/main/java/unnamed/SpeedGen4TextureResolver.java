/*
 * Binds the speed texture resolver base to the SpeedGen4 class.
 */
package unnamed;

public class SpeedGen4TextureResolver extends SpeedTextureResolver<SpeedGen4> {
    SpeedGen4TextureResolver() {
        super(SpeedGen4.class);
    }
}
