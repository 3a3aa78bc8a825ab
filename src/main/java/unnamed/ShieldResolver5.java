package unnamed;

/**
 * Binds the shield image lookup to the ShieldGen5 kind.
 */
public class ShieldResolver5 extends ShieldTextureResolver<ShieldGen5> {
    ShieldResolver5() {
        super(ShieldGen5.class);
    }
}
