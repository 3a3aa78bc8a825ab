/*
 * Message sink used for game-service login. The failure is posted with Gdx.app.postRunnable, so
 * the AuthCallback runs on the libGDX application thread rather than the caller's thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

class MainThreadCallback implements MessageSink {

    final AuthCallback callback;
    final AuthService owner;

    MainThreadCallback(AuthService owner, AuthCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void showMessage(String errorMessage) {
        Gdx.app.postRunnable(() -> callback.onFailure(errorMessage));
    }
}
