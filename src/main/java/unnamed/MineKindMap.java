package unnamed;

/**
 * The four energy ammunition kinds, subtypes 1 to 4.
 */
public class MineKindMap extends TypeMap<AmmoKind> {
    public MineKindMap() {
        // One instance per energy kind, subtypes 1 to 4 in order.
        register(new SpecialType1());
        register(new SpecialType2());
        register(new SpecialType3());
        register(new SpecialType4());
    }
}
