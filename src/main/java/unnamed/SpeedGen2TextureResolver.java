/*
 * Binds the speed texture resolver base to the SpeedGen2 class.
 */
package unnamed;

public class SpeedGen2TextureResolver extends SpeedTextureResolver<SpeedGen2> {
    SpeedGen2TextureResolver() {
        super(SpeedGen2.class);
    }
}
