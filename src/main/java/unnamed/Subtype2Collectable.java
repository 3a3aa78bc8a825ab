package unnamed;

/**
 * Box of subtype 2, shown as objects/collectables/box_2.png.
 */
public class Subtype2Collectable extends Collectable {
    public Subtype2Collectable() {
        // The subtype passed here, 2, decides the picture box_2.png.
        super(2);
    }

    @Override
    public void initView() {
        // The path is built from subtype, so subtype 2 gives box_2.png.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
