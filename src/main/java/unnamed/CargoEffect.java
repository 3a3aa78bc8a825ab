/*
 * Looping cargo animation at scale 1 that fades from fully transparent to opaque over half a
 * second after construction.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

public class CargoEffect extends TimedAnimationImage
{
    public CargoEffect()
    {
        super(new AtlasAnimation(0.03f, "objects/collectables/cargo.atlas", Animation.PlayMode.LOOP));
        setScale(1f);

        // Keep the current RGB and zero only alpha, so the AlphaAction below has a transparent
        // start to fade up from.
        Color c = getColor();
        setColor(c.r, c.g, c.b, 0f);
        AlphaAction aa = new AlphaAction();
        aa.setAlpha(1f);
        aa.setDuration(0.5f);
        addAction(aa);
    }
}
