/*
 * The first touch-down on the right joystick unregisters this listener and sets the arrival step's
 * dismissed flag, ending its drag hint. ClickListener's own handling then runs as usual.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DismissTouchListener extends ClickListener {
    final ArrivalTutorialStep owner;

    DismissTouchListener(ArrivalTutorialStep owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        owner.game.hud.tabs.mobileHud.rightPanel.removeListener(this);
        owner.dismissed = true;

        return super.touchDown(event, x, y, pointer, button);
    }
}
