/*
 * Gun texture resolver bound to LaserGun4; constructed only within the package.
 */
package unnamed;

public class GunResolver4 extends GunTextureResolver<LaserGun4> {
    GunResolver4() {
        super(LaserGun4.class);
    }
}
