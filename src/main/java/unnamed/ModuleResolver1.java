package unnamed;

/**
 * Binds the energy image lookup to the SpecialType1 kind.
 */
public class ModuleResolver1 extends ModuleTextureResolver<SpecialType1> {
    ModuleResolver1() {
        // The class token is passed because the generic type is erased at runtime.
        super(SpecialType1.class);
    }
}
