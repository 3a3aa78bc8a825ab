/*
 * Registers the seven laser gun levels, 1 through 7, into one type map that EquipmentMap merges.
 */
package unnamed;

public class LaserGunCatalog extends TypeMap<LaserGun> {
    public LaserGunCatalog() {
        register(new LaserGun1());
        register(new LaserGun2());
        register(new LaserGun3());
        register(new LaserGun4());
        register(new LaserGun5());
        register(new LaserGun6());
        register(new LaserGun7());
    }
}
