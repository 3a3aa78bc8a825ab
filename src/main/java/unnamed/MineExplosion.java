/*
 * Non-touchable world actor that plays a mine explosion animation and removes itself once that
 * animation leaves it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class MineExplosion extends WorldActor
{
    private TimedAnimationImage animation;

    public MineExplosion(int x, int y)
    {
        // Position is set first because the sound below reads getPosition to place itself.
        setWorldPosition(x, y);

        setTouchable(Touchable.disabled);

        animation = new TimedAnimationImage(new AtlasAnimation(0.04f, "anims/mine_explosion.atlas"), true);
        addActor(animation);

        AppContext.soundManager.playAt(SoundEffect.MINE_EXPLOSION, getPosition());
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (!animation.hasParent()) remove();
    }
}
