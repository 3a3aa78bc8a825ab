/*
 * Looping overlay effect at 1.2 scale that fades from transparent to the alpha field over 0.5 s on
 * start, and on stop fades back to 0 and then hides; the shown flag ignores a repeated start or
 * stop.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;

public class WallShieldEffect extends EffectActor
{
    boolean shown;
    /**
     * Target opacity for the fade-in; 1 means fully opaque.
     */
    private float alpha = 1f;

    public WallShieldEffect()
    {
        super(new AtlasAnimation(0.033f, "anims/wallshield.atlas", Animation.PlayMode.LOOP));
        overlay = true;
        getColor().a = 0f;

        setScale(1.2f);
    }

    @Override
    public void start()
    {
        if (shown) return;

        shown = true;

        setVisible(true);

        clearActions();
        // Starts from transparent each time, so a restart after a half-finished fade-out still
        // fades in fully.
        Color c = getColor();
        setColor(c.r, c.g, c.b, 0f);

        AlphaAction aa = new AlphaAction();
        aa.setAlpha(alpha);
        aa.setDuration(0.5f);
        addAction(aa);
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
        aa.setDuration(0.5f);
        seq.addAction(aa);

        VisibleAction va = new VisibleAction();
        va.setVisible(false);
        seq.addAction(va);

        addAction(seq);
    }
}
