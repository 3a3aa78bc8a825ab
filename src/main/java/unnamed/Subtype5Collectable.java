package unnamed;

/**
 * Box of subtype 5, shown as objects/collectables/box_5.png.
 */
public class Subtype5Collectable extends Collectable {
    public Subtype5Collectable() {
        // Subtype 5; initView turns it into box_5.png.
        super(5);
    }

    @Override
    public void initView() {
        // The picture name comes from subtype, so box_5.png is shown.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
