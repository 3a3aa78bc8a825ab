/*
 * Click handler for the teleport control in the teleport tutorial step. A first click locks the
 * tutorial, activates the teleport marker and plays its sound, hides the current text, moves the
 * step's arrow onto the ship's inner ring, removes the pulse effect, reports the step and
 * completes the flow.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TeleportClickListener3 extends ClickListener {

    final TeleportTutorialStep step;

    TeleportClickListener3(TeleportTutorialStep p_owner) {
        step = p_owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The tutorial lock makes repeated clicks no-ops. Every path past this point ends in complete().
        if (step.getHud().isLocked()) {
            return;
        }
        step.getHud().setLocked(true);

        step.game.hud.unfocusAll();
        step.teleportShown = true;
        step.startTime = Clock.now();
        step.teleportMarker.activate();
        step.teleportMarker.getPointer().setVisible(false);
        
        AppContext.soundManager.play(SoundEffect.TELEPORTATION);

        step.getOverlay().hideCurrent();

        WorldScreen.playerShip.innerRing.addActor(step.arrow);
        // The pulse effect fades for 0.2 s and then removes itself from its parent.
        step.pulseEffect.addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.removeActor()));

        TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_13);

        step.getHud().complete();
    }
}
