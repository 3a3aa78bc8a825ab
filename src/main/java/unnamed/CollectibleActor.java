/*
 * A world actor for pickups. It fades in when created, plays a sound and adds a collect effect
 * beside itself when collected, and fades out and then removes itself when dismissed. collect() is
 * throttled through Clock, so a call that comes before 1000 have elapsed since the last accepted
 * call does nothing.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

public abstract class CollectibleActor extends WorldActor {

    private int value;
    private long lastCollectTime;

    protected CollectibleActor()
    {
        // Alpha starts at zero so that the AlphaAction below fades the actor in over 0.5 seconds.
        getColor().a = 0f;
        AlphaAction aa = new AlphaAction();
        aa.setDuration(0.5f);
        aa.setAlpha(1f);
        addAction(aa);
        addListener(new HandCursorListener());
    }

    public void collect()
    {
        if (!Clock.hasElapsed(1000, lastCollectTime)) return;
        // The time is stamped before the parent check, so a call made while detached still starts
        // a new throttle window.
        lastCollectTime = Clock.now();
        if (getParent() != null)
        {
            AppContext.soundManager.play(SoundEffect.COLLECTING);
            CollectEffect explosion = createCollectEffect();
            explosion.setPosition(getX() - 3, getY() - 15, Align.bottom);
            // The effect is inserted right after this actor in the parent's child order, so it
            // draws on top of the collectible.
            getParent().addActorAfter(this, explosion);
        }
    }

    private CollectEffect createCollectEffect() {
        return new CollectEffect();
    }

    public void dismiss()
    {
        // Touch is disabled first so the fading actor can no longer be hit, and clearActions stops
        // any fade-in that is still running so it cannot compete with the fade-out.
        setTouchable(Touchable.disabled);
        clearActions();
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(0f);
        aa.setDuration(0.5f);
        addAction(new SequenceAction(aa, new RemoveActorAction()));
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Off-screen actors skip drawing, but their actions still run in act.
        if (ActorVisibility.isOnScreen(this))
        {
            super.draw(batch, parentAlpha);
        }
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
