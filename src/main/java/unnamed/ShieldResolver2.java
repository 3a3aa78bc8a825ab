package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen2 kind.
 */
public class ShieldResolver2 extends ShieldTextureResolver<ShieldGen2> {
    ShieldResolver2() {
        super(ShieldGen2.class);
    }
}
