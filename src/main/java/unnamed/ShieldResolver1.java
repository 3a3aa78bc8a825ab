package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen1 kind.
 */
public class ShieldResolver1 extends ShieldTextureResolver<ShieldGen1> {
    ShieldResolver1() {
        super(ShieldGen1.class);
    }
}
