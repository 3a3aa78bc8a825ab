/*
 * Gun texture resolver bound to LaserGun2; constructed only within the package.
 */
package unnamed;

public class GunResolver2 extends GunTextureResolver<LaserGun2> {
    GunResolver2() {
        super(LaserGun2.class);
    }
}
