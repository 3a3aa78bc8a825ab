/*
 * Ammo texture resolver bound to RocketType1; final and package-constructed.
 */
package unnamed;

public final class RammoResolver1 extends RammoTextureResolver<RocketType1> {
    RammoResolver1() {
        super(RocketType1.class);
    }
}
