/*
 * Looping effect that starts transparent at 0.9 scale, fades to opaque over 0.5 s on start, and on
 * stop fades out over 0.3 s and then hides; the shown flag turns a repeated start or stop into a
 * no-op.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

public class FastRepEffect extends EffectActor
{
    /**
     * Set by start and cleared by stop, so it already reads true while the fade-in is still
     * running.
     */
    boolean shown;

    public FastRepEffect()
    {
        super(new AtlasAnimation(0.03f, "anims/fastrep.atlas", Animation.PlayMode.LOOP));
        getColor().a = 0f;
        setScale(0.9f);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
    }

    @Override
    public void start()
    {
        if (shown) return;

        shown = true;

        setVisible(true);

        // Drops an unfinished fade-out so its trailing hide step cannot run after this fade-in and
        // leave the effect invisible.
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
        if (!shown) return;

        shown = false;

        clearActions();

        SequenceAction seq = new SequenceAction();

        AlphaAction aa = new AlphaAction();
        aa.setAlpha(0f);
        aa.setDuration(0.3f);
        seq.addAction(aa);

        VisibleAction va = new VisibleAction();
        va.setVisible(false);
        seq.addAction(va);

        addAction(seq);
    }
}
