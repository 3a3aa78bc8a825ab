/*
 * Laser-ammo texture resolver bound to LaserType2; only package code can construct it.
 */
package unnamed;

public class AmmoResolver2 extends AmmoTextureResolver<LaserType2> {
    AmmoResolver2() {super(LaserType2.class);}
}
