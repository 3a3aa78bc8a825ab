package unnamed;

/**
 * Resolves the equipment image for NuclearBombKind by its key.
 */
public class ExtensionResolver1 extends EquipmentTextureResolver<NuclearBombKind> {
    /**
     * Package-private, so it is created only from within this package.
     */
    ExtensionResolver1() {super(NuclearBombKind.class);}
}
