package unnamed;

/**
 * Resolves the equipment image for FastRepKind by its key.
 */
public class ExtensionResolver5 extends EquipmentTextureResolver<FastRepKind> {
    /**
     * Package-private, so it is created only from within this package.
     */
    ExtensionResolver5() {super(FastRepKind.class);}
}
