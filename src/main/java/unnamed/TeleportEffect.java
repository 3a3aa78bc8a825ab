/*
 * One-shot teleport animation at double scale; play makes it visible and resets it, and act hides
 * it again once the animation has finished.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;

public class TeleportEffect extends TimedAnimationImage
{
    public TeleportEffect()
    {
        super(new AtlasAnimation(0.02f, "anims/teleport.atlas", Animation.PlayMode.NORMAL));
        setPosition(0, -3);
        setScale(2f);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        if (isVisible() && isDone() && frames.isAnimationFinished(stateTime))
            setVisible(false);
    }

    public void play()
    {
        setVisible(true);
        reset();
    }
}
