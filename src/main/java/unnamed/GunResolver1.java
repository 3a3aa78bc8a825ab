/*
 * Gun texture resolver bound to LaserGun1; constructed only within the package.
 */
package unnamed;

public class GunResolver1 extends GunTextureResolver<LaserGun1> {
    GunResolver1() {
        super(LaserGun1.class);
    }
}
