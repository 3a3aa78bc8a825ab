package unnamed;

/**
 * Resolves the equipment image for EmpKind by its key.
 */
public class ExtensionResolver3 extends EquipmentTextureResolver<EmpKind> {
    /**
     * Package-private, so it is created only from within this package.
     */
    ExtensionResolver3() {super(EmpKind.class);}
}
