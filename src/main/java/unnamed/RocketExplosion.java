package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;

/**
 * The small blast of a rocket that reached its target. It plays once where the rocket is and then
 * leaves the map, which returns it to its pool.
 */
public class RocketExplosion extends WorldActor implements Pool.Poolable {
    private final TimedAnimationImage blast =
            new TimedAnimationImage(new AtlasAnimation(1 / 30f, "anims/explosion.atlas"), true);

    public RocketExplosion() {
        setTouchable(Touchable.disabled);
        blast.setScale(0.5f);
    }

    public void init(Rocket rocket) {
        blast.reset();
        addActor(blast);
        setPosition(rocket.getX(), rocket.getY());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!blast.hasParent()) remove();
    }

    @Override
    public void reset() {
        clearChildren();
        clearActions();
    }
}
