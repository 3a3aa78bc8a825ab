package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen4 kind.
 */
public class ShieldResolver4 extends ShieldTextureResolver<ShieldGen4> {
    ShieldResolver4() {
        super(ShieldGen4.class);
    }
}
