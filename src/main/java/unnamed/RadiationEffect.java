/*
 * Looping radiation animation: start fades from transparent up to 0.7 alpha over 0.5 s, and stop
 * fades back to 0 over 0.5 s after clearing any running fade.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class RadiationEffect extends EffectActor
{
    public RadiationEffect()
    {
        super(new AtlasAnimation(0.03f, "anims/radiation.atlas", Animation.PlayMode.LOOP));
    }

    @Override
    public void start()
    {
        clearActions();

        // Resetting alpha to 0 makes every start fade in from transparent, even if an earlier fade
        // stopped halfway.
        Color c = getColor();
        setColor(c.r, c.g, c.b, 0f);
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(0.7f);
        aa.setDuration(0.5f);
        addAction(aa);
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

        RemoveAction ra = new RemoveAction();
        seq.addAction(ra);

        addAction(seq);
    }
}
