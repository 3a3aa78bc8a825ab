/*
 * Handles the outcome of account creation. On success it shows a success notice and posts the new
 * username on the event bus. When that notice is closed, it moves the credentials into the login
 * form. On failure it shows the reason.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class SignUpAuthCallback implements AuthCallback {
    final SignUpScreen screen;

    SignUpAuthCallback(final SignUpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSuccess() {
        this.screen.loginScreen.hideStatus();
        final MessageDialog3 notice = this.screen.loginScreen
                .showNotice(S.LGSCREEN.SIGN_UP_SUCCESS, MessageType.Success);
        // Posted immediately, before the user closes the notice.
        AppContext.eventBus.post(new NamedValue(this.screen.username));
        notice.setCloseListener(() -> {
            // Deferred to the notice's close. showScreen runs first, then the login form panel is
            // looked up and its fields set.
            this.screen.loginScreen.username = this.screen.username;
            this.screen.loginScreen.password = this.screen.password;
            this.screen.loginScreen.showScreen(ScreenId.AUTH_SCENE);
            final LoginFormPanel authePanel = (LoginFormPanel) this.screen.loginScreen.getStage()
                    .findPanel(ScreenId.AUTH_SCENE);
            authePanel.setFields(this.screen.username, this.screen.password);
        });
    }

    @Override
    public void onFailure(final String reason) {
        // Hides the status overlay that submit() showed, then shows the reason as a danger notice.
        this.screen.loginScreen.hideStatus();
        this.screen.loginScreen.showNotice(reason, MessageType.Danger);
    }
}
