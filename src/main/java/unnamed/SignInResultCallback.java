/*
 * Reports sign-in failures and results to a LoginController. ERROR hides loading and shows the
 * message. ALREADY_SIGNED_IN prompts the game service.
 */
package unnamed;

class SignInResultCallback implements AuthCallback {
    final LoginController owner;

    SignInResultCallback(LoginController loginController) {
        this.owner = loginController;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String error) {
        this.handleResult(error, SignInResult.ERROR);
    }

    public void handleResult(final String errorMessage, final SignInResult result) {
        // Any other SignInResult value leaves the switch without any action.
        switch (result) {
            case ERROR: {
                this.owner.view.hideLoading();
                this.owner.view.showError(errorMessage);
                break;
            }
            case ALREADY_SIGNED_IN: {
                this.owner.promptGameService();
                break;
            }
        }
    }
}
