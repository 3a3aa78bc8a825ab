package unnamed;

/**
 * Resolves the equipment image for WallShieldKind by its key.
 */
public class ExtensionResolver2 extends EquipmentTextureResolver<WallShieldKind> {
    /**
     * Package-private, so it is created only from within this package.
     */
    ExtensionResolver2() {super(WallShieldKind.class);}
}
