package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;

/**
 * A puff of smoke a flying rocket leaves behind. It plays the smoke of the rocket's type once
 * where the rocket is and then leaves the map, which returns it to its pool.
 */
public class RocketTrail extends WorldActor implements Pool.Poolable {
    /**
     * One puff per rocket type 1 to 3, reused every time this trail is handed out.
     */
    private final TimedAnimationImage[] puffs = new TimedAnimationImage[3];
    private TimedAnimationImage puff;

    public RocketTrail() {
        setTouchable(Touchable.disabled);
    }

    /**
     * Types other than 1 to 3 take the first smoke.
     */
    public void init(Rocket rocket) {
        // Type 2 gives index 1 and smoke2.atlas; types 0 or 4 fall back to index 0.
        int index = rocket.getType() >= 1 && rocket.getType() <= 3 ? rocket.getType() - 1 : 0;
        // Built on first use and then kept, so a reused trail creates no new animation.
        if (puffs[index] == null) {
            puffs[index] = new TimedAnimationImage(new AtlasAnimation(1 / 30f, "anims/smoke" + (index + 1) + ".atlas"), true);
        }
        puff = puffs[index];
        // Rewinds the puff, since a pooled trail may hand out one that has already played.
        puff.reset();
        addActor(puff);
        setPosition(rocket.getX(), rocket.getY());
        setRotation(rocket.getRotation());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The puff removes itself when played; the trail goes with it.
        if (puff != null && !puff.hasParent()) remove();
    }

    @Override
    public void reset() {
        // Removes the puff from the trail but keeps it in puffs for the next init.
        clearChildren();
        clearActions();
        puff = null;
    }
}
