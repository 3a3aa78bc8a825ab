/*
 * Gun texture resolver bound to LaserGun3; constructed only within the package.
 */
package unnamed;

public class GunResolver3 extends GunTextureResolver<LaserGun3> {
    GunResolver3() {
        super(LaserGun3.class);
    }
}
