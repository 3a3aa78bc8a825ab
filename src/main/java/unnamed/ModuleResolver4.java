package unnamed;

/**
 * Binds the module image lookup to the ModuleType4 kind.
 */
public class ModuleResolver4 extends ModuleTextureResolver<ModuleType4> {
    ModuleResolver4() {
        super(ModuleType4.class);
    }
}
