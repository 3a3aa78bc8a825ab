/*
 * Click handler of the control panel button. In order, it stops the onboarding pulse, opens the
 * control panel frame from the HUD tabs and plays the open sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CPanelClickListener2 extends ClickListener {
    final CPanelButton owner;
    final WorldScreen gameContext;

    CPanelClickListener2(CPanelButton button, WorldScreen context) {
        owner = button;
        gameContext = context;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        owner.stopPulse();
        gameContext.hud.tabs.controlPanelFrame.open();
        AppContext.soundManager.play(SoundEffect.CPANEL_OPEN);
    }
}
