/*
 * Looping effect stretched 1.5 by 3 that fades to opaque on start and to transparent on stop, each
 * over 0.5 s, staying visible and attached throughout.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class PyramidEffect extends EffectActor
{
    public PyramidEffect()
    {
        super(new AtlasAnimation(0.04f, "anims/pyramid.atlas", Animation.PlayMode.LOOP));
        getColor().a = 0;
        setScale(1.5f, 3f);
    }

    @Override
    public void start()
    {
        // Clearing first stops an unfinished opposite fade from fighting this one; there is no
        // shown guard, so each call restarts the fade from the current alpha.
        clearActions();

        SequenceAction seq = new SequenceAction();
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(1f);
        aa.setDuration(0.5f);
        seq.addAction(aa);

        addAction(seq);
    }

    @Override
    public void stop()
    {
        clearActions();

        SequenceAction seq = new SequenceAction();
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(0f);
        aa.setDuration(0.5f);
        seq.addAction(aa);

        addAction(seq);
    }
}
