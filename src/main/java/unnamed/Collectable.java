package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * A collectable of the map as the server sends it (CollectableSynchronizer): a 60 by 60 actor whose
 * picture initView builds, centred. subtype tells the kinds of one type apart.
 */
public abstract class Collectable extends CollectibleActor {
    static final float SIZE = 60f;
    /**
     * How near, on the map stage, the player ship must come to reach a collectable.
     */
    static final float REACH = 100f;

    protected final int subtype;

    /**
     * The size is set before initView, so the picture can be centred there.
     */
    protected Collectable(int subtype) {
        this.subtype = subtype;
        setSize(SIZE, SIZE);
        // initView runs inside this constructor, before a subclass's own field initialisers, so it
        // must not rely on them.
        initView();
    }

    public abstract void initView();

    /**
     * Adds the picture centred on the collectable.
     */
    protected void addView(Actor view) {
        addActor(view);
        view.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    /**
     * True while the player ship's centre is within REACH of this collectable's centre.
     */
    protected boolean isReached() {
        ShipActor ship = WorldScreen.playerShip;
        // The check is inclusive: a distance of exactly REACH, 100, counts as reached.
        return Vector2.dst(ship.getX(), ship.getY(), getX(), getY()) <= REACH;
    }

    /**
     * Plays the collect sound and lets the picture rise from where the collectable lies.
     */
    protected void showPickup() {
        AppContext.soundManager.playAt(SoundEffect.COLLECTING, getPosition());
        // Without a parent, as after leaving the map, only the sound plays.
        if (getParent() != null) {
            PickupActor pickup = new CollectPickup(this, 0f);
            pickup.setPosition(getX(), getY(), Align.center);
            // Added right after this actor among the parent's children, so it draws above the
            // collectable.
            getParent().addActorAfter(this, pickup);
        }
    }

    /**
     * A picture file fitted into the collectable.
     */
    protected TextureImage picture(String path) {
        TextureImage image = new TextureImage(path);
        // Every picture is fitted to the same 60 by 60 box.
        image.setFitSize(SIZE, SIZE);
        return image;
    }
}
