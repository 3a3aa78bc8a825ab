/*
 * Laser-ammo texture resolver bound to LaserType5; only package code can construct it.
 */
package unnamed;

public class AmmoResolver5 extends AmmoTextureResolver<LaserType5> {
    AmmoResolver5() {
        super(LaserType5.class);
    }
}
