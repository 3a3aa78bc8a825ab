/*
 * Message sink used when linking a game service: each message is passed straight to the
 * AuthCallback as a failure, on the calling thread.
 */
package unnamed;

class DirectCallback implements MessageSink {

    final AuthCallback authCallback;
    final AuthService owner;

    DirectCallback(AuthService owner, AuthCallback authCallback) {
        this.owner = owner;
        this.authCallback = authCallback;
    }

    @Override
    public void showMessage(String errorMessage) {
        authCallback.onFailure(errorMessage);
    }
}
