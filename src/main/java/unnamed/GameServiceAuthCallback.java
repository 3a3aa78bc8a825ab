/*
 * Receives the result of the game-service sign-in started by GameServiceClickListener and reaches
 * the login form through that listener's menu field. Success records the provider and connects;
 * failure goes through onEvent as ERROR.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class GameServiceAuthCallback implements AuthCallback {
	final GameServiceClickListener listener;

	GameServiceAuthCallback(GameServiceClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess() {
		// Recorded before connecting, so the saved method is already the game service when the
		// connection starts.
		Settings.lastAuthMethod.setValue(SignInProvider.GAME_SERVICE);
		AppContext.network.connect();
	}

	@Override
	public void onFailure(String errorMessage) {
		onEvent(errorMessage, SignInResult.ERROR);
	}

	public void onEvent(String errorMessage, SignInResult result) {
		switch (result) {
			case ERROR:
				listener.menu.loginScreen.hideStatus();
				listener.menu.loginScreen.showNotice(S.LGSCREEN.AUTH_FAILED + "\n" + errorMessage, MessageType.Danger);
				break;
			// An existing session is not treated as an error; the user is asked to confirm
			// game-service login instead.
			case ALREADY_SIGNED_IN:
				listener.menu.getScreenContext().promptGameService();
				break;
			default:
				break;
		}
	}
}
