/*
 * Handles the reply to the request sent by OnboardingHint.fetchCPanelViewed. On success it may
 * attach an endless pulse animation to that hint. Errors are ignored.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.onboarding.OnboardingCPanelViewedGetResponse;

/**
 * Starts the hint's pulse only if the panel has not been viewed yet and HUD input is enabled.
 */
class CPanelViewedCallback implements ApiCallback<OnboardingCPanelViewedGetResponse> {

    final OnboardingHint hint;

    CPanelViewedCallback(OnboardingHint hint) {
        this.hint = hint;
    }

    @Override
    public void onSuccess(OnboardingCPanelViewedGetResponse response) {
        if (response.cPanelViewed == false && HudOverlay.isInputEnabled()) {
            // Each cycle lasts 1.4 s. The alpha rises to 0.35 and then falls to 0. Over the same
            // time the size grows by 10 on each axis and then shrinks back, while the position
            // moves by -5 and then returns. Moving by half the growth keeps the hint's center
            // fixed as it swells.
            RepeatAction pulse =
                Actions.forever(
                    Actions.parallel(
                        Actions.sequence(
                            Actions.alpha(0.35f, 0.7f, Interpolation.pow2),
                            Actions.alpha(0.0f, 0.7f, Interpolation.pow2)
                        ),
                        Actions.parallel(
                            Actions.sequence(
                                Actions.sizeBy(10f, 10f, 0.7f, Interpolation.pow2),
                                Actions.sizeBy(-10f, -10f, 0.7f, Interpolation.pow2)
                            ),
                            Actions.sequence(
                                Actions.moveBy(-5f, -5f, 0.7f, Interpolation.pow2),
                                Actions.moveBy(5f, 5f, 0.7f, Interpolation.pow2)
                            )
                        )
                    )
                );
            // OnboardingHint.stopPulse only finishes the hint's first action, so it ends this
            // pulse only when the pulse is that first action.
            hint.addAction(pulse);
        }
    }

    /**
     * On error no pulse is added, so the hint stays at the alpha of 0 set in its constructor.
     */
    @Override
    public void onError(ApiResponseInfo error) {

    }
}
