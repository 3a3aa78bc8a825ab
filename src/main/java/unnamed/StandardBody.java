package unnamed;

/**
 * Body of a ship with neither a rotation atlas nor an animation: its single picture (the spec's
 * label, else the shuttle) drawn pointing up and turned with the ship.
 */
public class StandardBody extends BodyActor implements LoadListener {
    private final TextureImage image;

    public StandardBody(ShipSpec spec) {
        super(spec);
        // A spec without a label is drawn with the shuttle picture.
        image = new TextureImage(spec.label == null ? "ships/shuttle.png" : spec.label);
        image.setLoadListener(this);
        addActor(image);
        setScale(spec.scale);
    }

    @Override
    public void loadEnd() {
        // The size is known only after the texture has loaded; fitting then lets the body turn
        // about its middle.
        fitTo(image);
    }

    /**
     * The picture points up, so a heading of 90 leaves it unturned.
     */
    @Override
    public void setRotation(float degrees) {
        super.setRotation(degrees - 90);
    }

    @Override
    public float getRotation() {
        return super.getRotation() + 90;
    }
}
