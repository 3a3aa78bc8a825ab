package unnamed;

/**
 * Body of a ship drawn as a looping animation (the spec's simplePath) that points up and is turned
 * with the ship as a whole.
 */
public class SimpleBody extends BodyActor {
    private final TimedAnimationImage image;
    /**
     * Set once, so the body is fitted to the image only the first time.
     */
    private boolean laidOut;

    public SimpleBody(ShipSpec spec) {
        super(spec);
        // 24 frames per second, about 0.042 seconds a frame, in the spec's play mode.
        image = new TimedAnimationImage(new AtlasAnimation(1 / 24f, spec.simplePath, spec.playMode));
        addActor(image);
        setScale(spec.scale);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The size is known once the first frame is up; the body then turns about its middle.
        if (!laidOut && image.isDone()) {
            laidOut = true;
            fitTo(image);
        }
    }

    /**
     * The animation points up, so a heading of 90 leaves it unturned.
     */
    @Override
    public void setRotation(float degrees) {
        // Example: a heading of 0 turns the image by -90, and getRotation adds the 90 back, so
        // callers see their own heading.
        super.setRotation(degrees - 90);
    }

    @Override
    public float getRotation() {
        return super.getRotation() + 90;
    }
}
