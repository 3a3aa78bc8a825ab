/*
 * Wraps another AuthCallback for login and password sign-in. On success it saves the credentials,
 * records them in the recent list, resets the game service and connects, then notifies the wrapped
 * callback. Failures pass straight through.
 */
package unnamed;

final class ForwardingLoginCallback implements AuthCallback {
    private final AuthCallback delegate;

    ForwardingLoginCallback(AuthCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess() {
        // These side effects run before the delegate is called, so the delegate sees the settings
        // already updated.
        Settings.lastAuthMethod.setValue(SignInProvider.LOGIN_PASS);
        Settings.userSuccessLogin.setValue((String) Settings.login.getValue());
        Settings.userSuccessPass.setValue((String) Settings.password.getValue());
        RecentList.setEntry((String) Settings.login.getValue(), (String) Settings.password.getValue());
        AppContext.gameService.reset();
        AppContext.network.connect();
        this.delegate.onSuccess();
    }

    @Override
    public void onFailure(String error) {
        this.delegate.onFailure(error);
    }
}
