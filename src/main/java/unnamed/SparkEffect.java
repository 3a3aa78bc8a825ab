package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Looping sparks drawn over the ship while energy is being transferred. Start fades them in, stop
 * fades them out and hides them; a repeated start or stop does nothing.
 */
public class SparkEffect extends EffectActor
{
    boolean shown;

    public SparkEffect()
    {
        super(new AtlasAnimation(0.03f, "anims/sparks.atlas", Animation.PlayMode.LOOP));
        overlay = true;
        // Starts fully transparent, so the first start fades in from zero.
        getColor().a = 0f;
    }

    @Override
    public void start()
    {
        if (shown) return;
        shown = true;
        // Clearing drops an unfinished fade-out, whose final hide would otherwise undo this start.
        clearActions();
        setVisible(true);
        addAction(Actions.alpha(1f, 0.5f));
    }

    @Override
    public void stop()
    {
        if (!shown) return;
        shown = false;
        clearActions();
        addAction(Actions.sequence(Actions.alpha(0f, 0.3f), Actions.visible(false)));
    }
}
