/*
 * Handles the EULA accept button. Depending on the tracking permission status and the platform, it
 * starts platform sign-in, opens the login form, or shows the consent hint screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EulaAcceptListener extends ClickListener {
    final LoginScreen screen;
    final EulaContent content;

    EulaAcceptListener(EulaContent content, LoginScreen screen) {
        this.content = content;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Accepting finishes here only when the status is NOT_AVAILABLE. Any other status routes
        // to the consent hint screen instead, and the first-start flag stays unchanged.
        if (AppContext.permissions.getStatus() == TrackingStatus.NOT_AVAILABLE) {
            Settings.firstStart.setValue(false);
            if (AppContext.isMobile()) {
                // On mobile, the server info overlay is shown before sign-in. EulaAuthCallback
                // then connects on success, or falls back to the login form on failure.
                this.screen.showServerInfo();
                AppContext.gameService.signIn(new EulaAuthCallback(this));
            } else {
                // Off mobile, hides the panel and goes straight to the login form.
                this.screen.setPanelVisible(false);
                this.screen.showScreen(ScreenId.AUTH_SCENE);
            }
        } else {
            this.screen.showScreen(ScreenId.CONSENT_HINT);
        }
    }
} // end class EulaAcceptListener
