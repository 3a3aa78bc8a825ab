/*
 * Decorates an AuthCallback so that a successful sign-in first stores its provider in
 * Settings.lastAuthMethod, which AuthService.signIn reads on the next attempt. Failures pass
 * through unchanged.
 */
package unnamed;

public final class AuthCallbackWrapper implements AuthCallback {

    private final AuthCallback callback;
    private final SignInProvider type;

    @Override
    public void onSuccess() {
        Settings.lastAuthMethod.setValue(type);
        callback.onSuccess();
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    public AuthCallbackWrapper(AuthCallback callback, SignInProvider type) {
        this.callback = callback;
        this.type = type;
    }
}
