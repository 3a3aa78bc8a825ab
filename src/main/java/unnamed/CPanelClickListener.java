/*
 * On click, stops the onboarding pulse in the desktop log panel and the HUD pulse icon, sends the
 * server an empty request marking the control panel as viewed, and opens the session's control
 * panel frame.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

class CPanelClickListener extends ClickListener {
  final MainStage session;
  final MobileHud hud;

  CPanelClickListener(MobileHud hud, MainStage session) {
    this.hud = hud;
    this.session = session;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);
    session.desktopHud.logPanel.onboardingPanel.stopPulse();
    // No response callback is passed for this request.
    AppContext.network.sendApiRequest(WuApi.ONBOARDING_CPANEL_VIEWED_SET, new ApiEmptyRequest(), null);
    hud.pulseIcon.stopPulse();
    final ControlPanelFrame castlePage = session.controlPanelFrame;
    castlePage.open();
  }
}
