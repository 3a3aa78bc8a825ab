/*
 * Ammo texture resolver bound to RocketType2; final and package-constructed.
 */
package unnamed;

public final class RammoResolver2 extends RammoTextureResolver<RocketType2> {
    RammoResolver2() {
        super(RocketType2.class);
    }
}
