package unnamed;

/**
 * Box of subtype 4, shown as objects/collectables/box_4.png.
 */
public class Subtype4Collectable extends Collectable {
    public Subtype4Collectable() {
        // Subtype 4 makes initView load box_4.png.
        super(4);
    }

    @Override
    public void initView() {
        // The path is built from subtype; subtype 4 gives box_4.png.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
