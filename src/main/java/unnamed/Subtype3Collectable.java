package unnamed;

/**
 * Box of subtype 3, shown as objects/collectables/box_3.png.
 */
public class Subtype3Collectable extends Collectable {
    public Subtype3Collectable() {
        // Subtype 3, read again by initView to pick box_3.png.
        super(3);
    }

    @Override
    public void initView() {
        // The subtype is part of the path, giving box_3.png here.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
