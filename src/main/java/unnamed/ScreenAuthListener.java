/*
 * Maps AuthListener onto the login screen. Messages go to the status line, errors to a danger
 * notice, loading start to the server info overlay, and loading end to hiding the status.
 */
package unnamed;

public class ScreenAuthListener implements AuthListener {
    private final LoginScreen scenes;

    public ScreenAuthListener(LoginScreen scenes) {
        this.scenes = scenes;
    }

    @Override
    public void showMessage(final String message) {
        this.scenes.setStatus(message);
    }

    @Override
    public void showError(final String error) {
        this.scenes.showNotice(error, MessageType.Danger);
    }

    @Override
    public void showLoading() {
        this.scenes.showServerInfo();
    }

    @Override
    public void hideLoading() {
        this.scenes.hideStatus();
    }
}
