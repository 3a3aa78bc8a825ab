/*
 * Red full-screen tint that pulses while shown. show() attaches it to the container and loops a
 * quick rise to alpha 0.28, a fade-out and a pause. hide() stops the loop, fades the tint out and
 * removes it. Touches pass through it.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class PulseOverlay extends DebugGroup {
    private final TextureImage dot = new TextureImage("icons/dot.png");
    private final DebugGroup container;

    public PulseOverlay(DebugGroup container) {
        this.container = container;
        dot.setColor(1, 0, 0, 1);
        // The group alpha starts at 0, so nothing shows until the first pulse step raises it.
        getColor().a = 0;
        dot.setScaling(Scaling.stretch);
        addActor(dot);
        setTouchable(Touchable.disabled);
    }

    @Override
    public void setSize(float width, float height) {
        dot.setSize(width, height);
        dot.setPosition(0, 0, Align.center);
    }

    public void show() {
        container.addActor(this);
        // Clearing first cancels a pending hide, so a show during a fade-out is not followed by
        // the removal step.
        clearActions();
        // One cycle lasts 0.15 + 0.25 + 1.5 = 1.9 seconds and repeats until hide clears it.
        addAction(Actions.forever(Actions.sequence(
                Actions.alpha(0.28f, 0.15f, Interpolation.exp10Out),
                Actions.fadeOut(0.25f),
                Actions.delay(1.5f)
        )));
    }

    public void hide() {
        // The forever loop would otherwise keep running alongside the fade-out.
        clearActions();
        addAction(Actions.sequence(
                Actions.fadeOut(0.25f),
                Actions.removeActor()
        ));
    }
}
