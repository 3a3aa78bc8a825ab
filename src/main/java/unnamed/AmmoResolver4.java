/*
 * Laser-ammo texture resolver bound to LaserType4; only package code can construct it.
 */
package unnamed;

public class AmmoResolver4 extends AmmoTextureResolver<LaserType4> {
    AmmoResolver4() {
        super(LaserType4.class);
    }
}
