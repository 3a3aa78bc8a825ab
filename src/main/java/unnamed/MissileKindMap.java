package unnamed;

/**
 * The three rocket ammunition kinds, subtypes 1 to 3.
 */
public class MissileKindMap extends TypeMap<ItemKindJ> {
    public MissileKindMap() {
        // One instance per rocket kind, subtypes 1 to 3 in order.
        register(new RocketType1());
        register(new RocketType2());
        register(new RocketType3());
    }
}
