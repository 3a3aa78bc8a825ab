/*
 * Handles the outcome of the automatic sign-in started by LoadingScreen. Both outcomes wait in
 * runWhenReady for assets and then pass checkVersionThen. Success connects to the network; failure
 * logs the reason and opens the auth scene.
 */
package unnamed;

class LoadingAuthCallback implements AuthCallback {
  final MainGame game;
  final LoadingScreen screen;

  LoadingAuthCallback(LoadingScreen screen, MainGame game) {
    this.screen = screen;
    this.game = game;
  }

  @Override
  public void onSuccess() {
    AppContext.logInternal("[auth]: authentication successful.");
    screen.runWhenReady(() -> screen.checkVersionThen(AppContext.network::connect));
  }

  @Override
  public void onFailure(String reason) {
    reportError(reason, SignInResult.ERROR);
  }

  public void reportError(String reason, SignInResult error) {
    AppContext.logInternal("[auth]: authentication failed: " + reason);
    screen.runWhenReady(() -> screen.checkVersionThen(() -> {
      // The cast relies on showAuthScene having made a LoginScreen the current screen.
      game.showAuthScene();
      ((LoginScreen) game.getScreen()).showScreen(ScreenId.AUTH_SCENE);
    }));
  }
}
