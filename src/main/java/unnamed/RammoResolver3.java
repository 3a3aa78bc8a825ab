/*
 * Ammo texture resolver bound to RocketType3; final and package-constructed.
 */
package unnamed;

public final class RammoResolver3 extends RammoTextureResolver<RocketType3> {
    RammoResolver3() {
        super(RocketType3.class);
    }
}
