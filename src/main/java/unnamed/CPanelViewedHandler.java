/*
 * Handles the reply to the control panel viewed request, and errors leave the button still. On
 * success for an unviewed panel, it gives the icon a pulse and the backlight a pulse plus a glow.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.onboarding.OnboardingCPanelViewedGetResponse;

class CPanelViewedHandler implements ApiCallback<OnboardingCPanelViewedGetResponse> {
    final CPanelButton owner;

    CPanelViewedHandler(CPanelButton button) {
        owner = button;
    }

    @Override
    public void onError(ApiResponseInfo responseInfo) {
    }

    @Override
    public void onSuccess(OnboardingCPanelViewedGetResponse response) {
        // The pulse runs only while the panel is unviewed and HUD input is enabled.
        if (!response.cPanelViewed && HudOverlay.isInputEnabled()) {
            owner.cpButton.addAction(owner.createPulseAction());
            owner.backlight.addAction(owner.createPulseAction());
            // Added after the pulse so it is the backlight's second action, as stopPulse expects.
            // Its 0.6 second fades match the two halves of the pulse.
            owner.backlight.addAction(Actions.forever(Actions.sequence(
                    Actions.fadeIn(0.6f, Interpolation.pow2),
                    Actions.fadeOut(0.6f, Interpolation.pow2))));
        }
    }
}
