package unnamed;

/**
 * Box of subtype 1, shown as objects/collectables/box_1.png.
 */
public class Subtype1Collectable extends Collectable {
    public Subtype1Collectable() {
        // Subtype 1 picks box_1.png through the path built in initView.
        super(1);
    }

    @Override
    public void initView() {
        // The file name follows subtype, so this shows box_1.png.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
