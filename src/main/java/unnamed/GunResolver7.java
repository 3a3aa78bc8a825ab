/*
 * Gun texture resolver bound to LaserGun7; its protected constructor also admits subclasses.
 */
package unnamed;

public class GunResolver7 extends GunTextureResolver<LaserGun7> {
    protected GunResolver7() {
        super(LaserGun7.class);
    }
}
