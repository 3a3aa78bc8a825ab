package unnamed;

/**
 * Binds the module image lookup to the SpecialType4 kind.
 */
public class ModuleResolver4 extends ModuleTextureResolver<SpecialType4> {
    ModuleResolver4() {
        super(SpecialType4.class);
    }
}
