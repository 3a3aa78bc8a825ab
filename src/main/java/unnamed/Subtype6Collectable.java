package unnamed;

/**
 * Box of subtype 6, shown as objects/collectables/box_6.png.
 */
public class Subtype6Collectable extends Collectable {
    public Subtype6Collectable() {
        // Subtype 6 selects box_6.png in initView.
        super(6);
    }

    @Override
    public void initView() {
        // The file is named after subtype; subtype 6 gives box_6.png.
        addView(picture("objects/collectables/box_" + subtype + ".png"));
    }
}
