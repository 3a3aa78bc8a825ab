package unnamed;

/**
 * Resolves the equipment image for InvisKind by its key.
 */
public class ExtensionResolver4 extends EquipmentTextureResolver<InvisKind> {
    /**
     * Package-private, so it is created only from within this package.
     */
    ExtensionResolver4() {super(InvisKind.class);}
}
