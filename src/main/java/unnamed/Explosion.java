package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;

/**
 * A ship blowing up. It plays once at the given map stage point and then leaves the map, which
 * returns it to its pool.
 */
public class Explosion extends WorldActor implements Pool.Poolable {
    private final TimedAnimationImage blast =
            new TimedAnimationImage(new AtlasAnimation(1 / 30f, "anims/explosion.atlas"), true);

    public Explosion() {
        // The blast is drawn at twice the animation's frame size.
        this(2f);
    }

    /**
     * @param scale size of the blast against the animation's frames
     */
    protected Explosion(float scale) {
        setTouchable(Touchable.disabled);
        blast.setScale(scale);
    }

    public void init(float x, float y) {
        // Rewound first, because a pooled blast has already played through.
        blast.reset();
        addActor(blast);
        setPosition(x, y);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The blast leaves its parent when it has played; the explosion then leaves the map, which
        // returns it to the pool.
        if (!blast.hasParent()) remove();
    }

    @Override
    public void reset() {
        // Drops the finished blast and any actions, so init starts from a bare actor.
        clearChildren();
        clearActions();
    }
}
