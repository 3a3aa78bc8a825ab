package unnamed;

/**
 * The six laser ammunition kinds, subtypes 1 to 6.
 */
public class BulletKindMap extends TypeMap<ItemKindI> {
    public BulletKindMap() {
        // Registered in subtype order, 1 to 6.
        register(new LaserType1());
        register(new LaserType2());
        register(new LaserType3());
        register(new LaserType4());
        register(new LaserType5());
        register(new LaserType6());
    }
}
