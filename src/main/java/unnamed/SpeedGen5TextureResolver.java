/*
 * Binds the speed texture resolver base to the SpeedGen5 class.
 */
package unnamed;

public class SpeedGen5TextureResolver extends SpeedTextureResolver<SpeedGen5> {
    SpeedGen5TextureResolver() {
        super(SpeedGen5.class);
    }
}
