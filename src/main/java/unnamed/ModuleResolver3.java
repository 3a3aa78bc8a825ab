package unnamed;

/**
 * Binds the energy image lookup to the SpecialType3 kind.
 */
public class ModuleResolver3 extends ModuleTextureResolver<SpecialType3> {
    ModuleResolver3() {
        // The class token is passed because the generic type is erased at runtime.
        super(SpecialType3.class);
    }
}
