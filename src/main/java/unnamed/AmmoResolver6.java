/*
 * Laser-ammo texture resolver bound to LaserType6; only package code can construct it.
 */
package unnamed;

public class AmmoResolver6 extends AmmoTextureResolver<LaserType6> {
    AmmoResolver6() {
        super(LaserType6.class);
    }
}
