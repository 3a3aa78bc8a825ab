/*
 * Registers the six SpeedGen levels, 1 through 6, into one type map that EquipmentMap merges.
 */
package unnamed;

public class SpeedGenCatalog extends TypeMap<SpeedGen> {
    public SpeedGenCatalog() {
        register(new SpeedGen1());
        register(new SpeedGen2());
        register(new SpeedGen3());
        register(new SpeedGen4());
        register(new SpeedGen5());
        register(new SpeedGen6());
    }
}
