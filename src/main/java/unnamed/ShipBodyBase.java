package unnamed;

/**
 * Body drawn from a rotation atlas (the spec's attachedPath). Each frame shows the hull turned one
 * step further counter-clockwise, frame 0 pointing up (rotation 90), so turning picks a frame
 * instead of rotating the picture. row is the frame shown; engine and gun cells are read by it.
 */
public class ShipBodyBase extends BodyActor {
    protected final AnimatedImage image;
    public int row;
    private float rotation;
    private boolean loaded;

    public ShipBodyBase(ShipSpec spec) {
        super(spec);
        image = new AnimatedImage(spec.attachedPath);
        addActor(image);
        // Scales the actor, not just the image, so every child scales with it.
        setScale(spec.scale);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The frames are known only once the atlas is in, so the body is laid out then, once.
        if (!loaded && image.isFinished()) {
            loaded = true;
            updateBody();
        }
    }

    /**
     * Sizes the body to one frame around the point it is centred on and shows the frame for the
     * current rotation.
     */
    void updateBody() {
        fitTo(image);
        setRotation(rotation);
    }

    /**
     * Keeps the angle and shows the nearest frame; the actor itself is never rotated. Before the
     * atlas has loaded only the angle is kept.
     */
    @Override
    public void setRotation(float degrees) {
        // Stored first, so an angle set before loading is applied when updateBody runs.
        rotation = degrees;
        if (!loaded || image.getFrameCount() == 0) return;
        // 90 degrees is frame 0; with 72 frames each frame is 5 degrees, so rotation 100 gives 2.
        float angle = ((degrees - 90) % 360 + 360) % 360;
        // Rounding near 360 can give the frame count itself, which the modulo wraps to frame 0:
        // with 72 frames, 358 rounds to 72 and becomes 0.
        row = Math.round(angle / image.getFrameAngle()) % image.getFrameCount();
        image.setFrame(row);
    }

    @Override
    public void rotateBy(float amountInDegrees) {
        // A zero turn skips the frame lookup.
        if (amountInDegrees != 0) setRotation(rotation + amountInDegrees);
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    /**
     * The frame count, zero until the atlas has loaded.
     */
    public int getRowCount() {
        return loaded ? image.getFrameCount() : 0;
    }

    /**
     * The row of a shape with its own number of rows that matches the frame shown: a shape with 36
     * rows on a 72-frame body takes row 10 at frame 20.
     */
    int rowFor(ShapedActor shape) {
        int frames = getRowCount();
        // Guards the division before the atlas has loaded.
        if (frames == 0) return 0;
        // Integer division rounds down: 36 rows at frame 21 of 72 gives 10.
        return row * shape.getRowCount() / frames;
    }
}
