/*
 * Laser-ammo texture resolver bound to LaserType1; only package code can construct it.
 */
package unnamed;

public class AmmoResolver1 extends AmmoTextureResolver<LaserType1> {
    AmmoResolver1() {
        super(LaserType1.class);
    }
}
