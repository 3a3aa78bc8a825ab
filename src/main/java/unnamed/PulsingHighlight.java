/*
 * Highlight that pulses forever: whenever it has no action, it queues a 0.3 s fade to half alpha
 * and back, so any other action pauses the pulse.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class PulsingHighlight extends WorldActor {

    final TutorialStep owner;

    PulsingHighlight(TutorialStep p_owner) {
        owner = p_owner;
    }

    @Override
    public void act(float p_deltaTime) {
        super.act(p_deltaTime);
        if (!hasActions()) {
            addAction(Actions.sequence(Actions.alpha(0.5f, 0.3f), Actions.alpha(1f, 0.3f)));
        }
    }
}
