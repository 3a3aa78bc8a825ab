/*
 * One-shot vortex animation: start restarts it visible and queues a hide after a 1 s delay; stop
 * fades it out over 0.5 s and then removes the actor from its parent.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class VortexEffect extends EffectActor
{
    public VortexEffect()
    {
        super(new AtlasAnimation(0.032f, "anims/vortex.atlas", Animation.PlayMode.NORMAL));
    }

    @Override
    public void start()
    {
        // Clearing first drops a pending fade-out and removal from an earlier stop, so a restart
        // keeps the actor attached.
        clearActions();

        reset();
        setVisible(true);

        SequenceAction sa = new SequenceAction();
        DelayAction da = new DelayAction(1);
        sa.addAction(da);
        VortexHideAction vsa = new VortexHideAction(this);
        sa.addAction(vsa);

        addAction(sa);
    }

    @Override
    public void stop()
    {
        clearActions();

        SequenceAction sa = new SequenceAction();
        AlphaAction sta = new AlphaAction();
        sta.setAlpha(0f);
        sta.setDuration(0.5f);
        sa.addAction(sta);

        RemoveActorAction ra = new RemoveActorAction();
        sa.addAction(ra);

        addAction(sa);
    }
}
