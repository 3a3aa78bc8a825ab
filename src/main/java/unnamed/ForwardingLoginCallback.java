package unnamed;

final class ForwardingLoginCallback implements AuthCallback {
    private final AuthCallback delegate;

    ForwardingLoginCallback(AuthCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess() {
        Settings.lastAuthMethod.set(SignInProvider.LOGIN_PASS);
        Settings.userSuccessLogin.set((String) Settings.login.get());
        Settings.userSuccessPass.set((String) Settings.password.get());
        RecentList.setEntry((String) Settings.login.get(), (String) Settings.password.get());
        AppContext.auth.reset();
        AppContext.gameService.connect();
        this.delegate.onSuccess();
    }

    @Override
    public void onFailure(String error) {
        this.delegate.onFailure(error);
    }
}
