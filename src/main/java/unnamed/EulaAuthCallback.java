/*
 * Receives the result of the platform sign-in started when the EULA is accepted on mobile. Success
 * connects to the network, and failure falls back to the manual login screen.
 */
package unnamed;

class EulaAuthCallback implements AuthCallback {
    final EulaAcceptListener listener;

    EulaAuthCallback(EulaAcceptListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        AppContext.network.connect();
    }

    @Override
    public void onFailure(final String reason) {
        AppContext.logInternal("[auth]: Failed to authenticate: " + reason);
        // Hides the status overlay shown before sign-in, then the panel, before switching to the
        // login form.
        this.listener.screen.hideStatus();
        this.listener.screen.setPanelVisible(false);
        this.listener.screen.showScreen(ScreenId.AUTH_SCENE);
    }
}
