/*
 * Gun texture resolver bound to LaserGun5; constructed only within the package.
 */
package unnamed;

public class GunResolver5 extends GunTextureResolver<LaserGun5> {
    GunResolver5() {
        super(LaserGun5.class);
    }
}
