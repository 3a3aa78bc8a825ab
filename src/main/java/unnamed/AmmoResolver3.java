/*
 * Laser-ammo texture resolver bound to LaserType3; only package code can construct it.
 */
package unnamed;

public class AmmoResolver3 extends AmmoTextureResolver<LaserType3> {
    AmmoResolver3() {
        super(LaserType3.class);
    }
}
