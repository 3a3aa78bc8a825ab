package unnamed;

/**
 * A collectable of a type and subtype this client does not know, shown as a plain box.
 */
public class DefaultCollectable extends Collectable {
    public DefaultCollectable() {
        // Subtype 0, as unknown kinds are not told apart.
        super(0);
    }

    @Override
    public void initView() {
        addView(picture("objects/collectables/box.png"));
    }
}
