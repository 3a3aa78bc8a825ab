/*
 * Sign-in callback used after the consent screen. Success opens the network connection, and
 * failure logs the message and returns the player to the auth scene.
 */
package unnamed;

class ContinueAuthCallback implements AuthCallback {
     final LoginScreen navigator;
     final ContinueListener listener;

     ContinueAuthCallback(ContinueListener listener, LoginScreen navigator) {
          this.listener = listener;
          this.navigator = navigator;
     }

     @Override
     public void onSuccess() {
          AppContext.network.connect();
     }

     @Override
     public void onFailure(String errorMessage) {
          // The message only goes to the internal log; the player just sees the auth scene.
          AppContext.logInternal("[auth]: Failed to authenticate: " + errorMessage);
          navigator.showScreen(ScreenId.AUTH_SCENE);
     }
}
