/*
 * AuthCallback used when unlinking an account type. On success, if the unlinked type is the
 * current platform's game service, it calls AuthService.reset before passing success on; failures
 * pass straight through.
 */
package unnamed;

class UnlinkCallback2 implements AuthCallback {

    final AuthCallback callback;
    final AuthService owner;
    final SignInMethod type;

    UnlinkCallback2(AuthService owner, SignInMethod type, AuthCallback authCallback) {
        this.owner = owner;
        this.type = type;
        this.callback = authCallback;
    }

    @Override
    public void onSuccess() {
        // && binds tighter than ||, so this reads as (Android and PLAY_GAMES) or (iOS and
        // GAME_CENTER).
        if (AppContext.isAndroid() && SignInMethod.PLAY_GAMES.equals(type) || AppContext.isIOS() && SignInMethod.GAME_CENTER.equals(type)) {
            owner.reset();
        }
        callback.onSuccess();
    }

    @Override
    public void onFailure(String error) {
        callback.onFailure(error);
    }
}
