package unnamed;

/**
 * Binds the energy image lookup to the SpecialType2 kind.
 */
public class ModuleResolver2 extends ModuleTextureResolver<SpecialType2> {
    ModuleResolver2() {
        // The class token is passed because the generic type is erased at runtime.
        super(SpecialType2.class);
    }
}
