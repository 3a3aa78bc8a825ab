package unnamed;

import com.badlogic.gdx.utils.Align;

/**
 * Trade station on the map: a bobbing sprite and a map button that follows it. The button is not a
 * child; whoever shows the station adds it via getButton, and remove takes it away too.
 */
public class TradeStationEntity extends WorldActor implements LoadListener {

    final TextureImage sprite;
    private final MapButton button;
    private final Oscillator bobber = new Oscillator();

    public TradeStationEntity() {
        sprite = new TextureImage("objects/tradestation.png");
        addActor(sprite);
        sprite.setLoadListener(this);

        // Same bob as the other stations: within 15 of half the height at 5 units per second.
        bobber.setMaxOffset(15);
        bobber.setSpeed(5f);

        button = new MapButton(GameAssets.getTexture("ui/map_btn/tradeicon.png"));
    }

    /**
     * Takes the sprite's size once it has loaded; the old bottom-left corner becomes the centre.
     */
    @Override
    public void loadEnd() {
        // The sprite is moved to the group's origin before the group takes its size.
        sprite.setPosition(0, 0, Align.bottomLeft);
        setSize(sprite.getWidth(), sprite.getHeight());
        // Example: a corner at (100, 200) and a 64 by 64 sprite put the group at (68, 168),
        // centred on the old corner.
        setPosition(getX(Align.bottomLeft), getY(Align.bottomLeft), Align.center);
    }

    @Override
    public void act(float delta) {
        bobber.onValue(delta);
        // Only y moves; the sprite keeps its x centre.
        sprite.setPosition(sprite.getX(Align.center), getHeight() / 2 + bobber.getOffset(), Align.center);
        super.act(delta);
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // Every way of moving the group also moves the button, since the button is not a child.
        updateButtonPosition();
    }

    @Override
    public void setPosition(float x, float y, int alignment) {
        super.setPosition(x, y, alignment);
        updateButtonPosition();
    }

    @Override
    public void setWorldPosition(float x, float y) {
        super.setWorldPosition(x, y);
        updateButtonPosition();
    }

    /**
     * Keeps the button 30 right of and 270 above the centre, anchored by its bottom.
     */
    void updateButtonPosition() {
        // Example: a centre at (500, 400) puts the button's bottom centre at (530, 670).
        button.setPosition(getX(Align.center) + 30, getY(Align.center) + 270, Align.bottom);
    }

    @Override
    public boolean remove() {
        // The button lives in another parent, so it has to be removed here by hand.
        button.remove();
        return super.remove();
    }

    public MapButton getButton() {
        return button;
    }
}
