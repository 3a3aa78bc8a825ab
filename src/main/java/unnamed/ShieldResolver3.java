package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen3 kind.
 */
public class ShieldResolver3 extends ShieldTextureResolver<ShieldGen3> {
    ShieldResolver3() {
        super(ShieldGen3.class);
    }
}
