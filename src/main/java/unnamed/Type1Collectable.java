package unnamed;

/**
 * Cargo left by a destroyed ship.
 */
public class Type1Collectable extends Collectable {
    public Type1Collectable() {
        // Subtype 0; the cargo view is built without it.
        super(0);
    }

    @Override
    public void initView() {
        addView(new CargoEffect());
    }
}
