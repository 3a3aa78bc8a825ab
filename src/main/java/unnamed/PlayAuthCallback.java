/*
 * Sign-in callback for the lobby's Play button. Success opens the network connection, and failure
 * hides the status display and shows the error message as a danger notice.
 */
package unnamed;

class PlayAuthCallback implements AuthCallback {
     final PlayClickListener listener;

     PlayAuthCallback(PlayClickListener listener) {
          this.listener = listener;
     }

     @Override
     public void onSuccess() {
          AppContext.network.connect();
     }

     @Override
     public void onFailure(String errorMessage) {
          showError(errorMessage, SignInResult.ERROR);
     }

     public void showError(String message, SignInResult result) {
          listener.navigator.hideStatus();
          listener.navigator.showNotice(message, MessageType.Danger);
     }
}
