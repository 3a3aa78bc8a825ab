/*
 * On click, opens the control panel frame and sends the ONBOARDING_CPANEL_VIEWED_SET request with
 * an empty body and null as its last argument; HudBase2 attaches it to the onboarding panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

class OnboardingClickListener extends ClickListener {

  final HudBase2 hud;

  final WorldScreen game;

  OnboardingClickListener(HudBase2 hud, WorldScreen game) {
    this.hud = hud;
    this.game = game;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    game.hud.tabs.controlPanelFrame.open();

    AppContext.network.sendApiRequest(WuApi.ONBOARDING_CPANEL_VIEWED_SET, new ApiEmptyRequest(), null);
  }
}
