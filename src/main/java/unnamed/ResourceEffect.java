/*
 * Looping resource animation picked by a zero-based index, started on a random frame at a slightly
 * random speed and faded in over 0.5 s.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

public class ResourceEffect extends TimedAnimationImage
{
    public ResourceEffect(int index)
    {
        super();
        // Atlas files count from 1, so index 0 loads resource_1.
        String atlas = "objects/collectables/resources/resource_" + (index + 1) + ".atlas";
        AtlasAnimation frames = new AtlasAnimation(frameDuration(), atlas, PlayMode.LOOP);
        setFrames(frames);
        stateTime = (float) (Math.random() * frames.getAnimationDuration());
        getColor().a = 0f;
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(1f);
        aa.setDuration(0.5f);
        addAction(aa);
    }

    private float frameDuration()
    {
        float percentage = 0.2f;
        // The factor runs from 1.0 to 1.2, so 24 to 28.8 frames per second; for example 1.1 gives
        // 1/26.4 ≈ 0.038 s per frame.
        float delta = percentage * (float) Math.random();
        delta = 1f + delta;
        float duration = 1f / (24 * delta);
        return duration;
    }
}
