/*
 * Reports tutorial step 2 on the first touch-down on the right joystick, then unregisters itself
 * so later touches report nothing. The touch still reaches ClickListener's own handling.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FirstTouchListener extends ClickListener {
    final ArrivalTutorialStep owner;
    final WorldScreen game;

    FirstTouchListener(ArrivalTutorialStep owner, WorldScreen game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_2);

        game.hud.tabs.mobileHud.rightPanel.removeListener(this);
        return super.touchDown(event, x, y, pointer, button);
    }
}
