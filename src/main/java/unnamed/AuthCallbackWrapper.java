package unnamed;

public final class AuthCallbackWrapper implements AuthCallback {

    private final AuthCallback callback;
    private final ServiceType type;

    @Override
    public void onSuccess() {
        Settings.lastAuthMethod.set(type);
        callback.onSuccess();
    }

    @Override
    public void onFailure(String errorMessage) {
        callback.onFailure(errorMessage);
    }

    public AuthCallbackWrapper(AuthCallback callback, ServiceType type) {
        this.callback = callback;
        this.type = type;
    }
}
