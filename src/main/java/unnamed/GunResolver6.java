/*
 * Gun texture resolver bound to LaserGun6; constructed only within the package.
 */
package unnamed;

public class GunResolver6 extends GunTextureResolver<LaserGun6> {
    GunResolver6() {
        super(LaserGun6.class);
    }
}
