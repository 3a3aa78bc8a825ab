package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen6 kind.
 */
public class ShieldResolver6 extends ShieldTextureResolver<ShieldGen6> {
    ShieldResolver6() {
        super(ShieldGen6.class);
    }
}
