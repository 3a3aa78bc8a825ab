/*
 * Connects the login screen to sign-in and to connection events. Construction registers the
 * controller with the event bus, and dispose must unregister it. Credential sign-in stores the
 * login and password in Settings, shows loading, and asks the game service for a LOGIN_PASS
 * sign-in. Event handlers update the view through the ScreenAuthListener wrapped around the router
 * and clear the access token when the connection is lost or a login error arrives.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.api.ApiResponseNetStatus;
import com.telnetia.wu.appwu.i18n.S;

import org.greenrobot.eventbus.Subscribe;

public class LoginController implements Disposable, AuthController {
    /** Controlled visual element sink. */
    final AuthListener view;

    private final AuthCallback gameServiceCallback;

    private final LoginScreen screenRouter;

    public LoginController(LoginScreen router) {
        this.screenRouter = router;
        this.view = new ScreenAuthListener(router);
        // The default callback used by authenticate; authenticateWith lets callers supply a
        // different one.
        this.gameServiceCallback = new SignInResultCallback(this);

        // The controller receives bus events from here until dispose() unregisters it.
        AppContext.eventBus.register(this);
    }

    @Subscribe
    public void onMessageEvent(ApiResponseNetStatus ser) {
        // Any API status event ends loading and shows its text as an error.
        view.hideLoading();
        view.showError(S.G.ERROR + ": " + ser);
    }

    @Subscribe
    public void onMessageEvent(ConnectionState state) {
        if (state == ConnectionState.DISCONNECTED) {
            AppContext.gameService.setAccessToken(null);
        } else if (state == ConnectionState.CONNECTED) {
            view.showMessage(S.LGSCREEN.LOADING_PACKETS);
        } else if (state == ConnectionState.FORCED_DISCONNECTED) {
            AppContext.gameService.setAccessToken(null);
            view.hideLoading();
        }

        // Leave the consent and EULA screens when the connection is lost.
        if (state == ConnectionState.DISCONNECTED ||
            state == ConnectionState.UNABLE_TO_CONNECT) {
            // Only the consent and EULA panels are left; any other current panel stays as it is.
            var currentScreenId = screenRouter.getStage().getCurrentPanel().getScreenId();
            if (currentScreenId.equals(ScreenId.CONSENT_HINT) ||
                currentScreenId.equals(ScreenId.EULA_ACCEPT)) {
                screenRouter.showScreen(ScreenId.LOBBY);
                screenRouter.setPanelVisible(false);
            }
        }
    }

    /** Handler for login error events. */
    @Subscribe
    public void event(LoginErrorEvent event) {
        // A login error drops the token and the connection before the view shows the message.
        AppContext.gameService.setAccessToken((String) null);
        AppContext.network.disconnect();

        view.hideLoading();
        view.showError(event.getMessage());
    }

    @Override
    public void authenticate(String login, String pass) {
        authenticateWith(login, pass, gameServiceCallback);
        // The keyboard is hidden after the request is sent.
        Gdx.input.setOnscreenKeyboardVisible(false);
    }

    /** Authenticates user with entered credentials. */
    public void authenticateWith(
        String login,
        String pass,
        AuthCallback callback
    ) {
        // Credentials are saved before the request is sent, so they are stored whatever the
        // outcome.
        Settings.password.setValue(pass);
        Settings.login.setValue(login);

        view.showLoading();
        view.showMessage(S.LGSCREEN.LOADING_AUTHORIZATION);

        // The caller's callback is wrapped in ForwardingLoginCallback rather than passed to the
        // game service directly.
        AppContext.gameService.signInWithProvider(
            SignInProvider.LOGIN_PASS,
            new ForwardingLoginCallback(callback));
    }

    @Override
    public void resetState() {
        view.hideLoading();
        AppContext.network.disconnect();
    }

    @Override
    public void promptGameService() {
        // Android gets its own notice text; every other platform gets the alternative one.
        var serviceName = AppContext.isAndroid()
            ? S.LGSCREEN.LOGIN_GOOGLE_PLAY_ATTENTION
            : S.LGSCREEN.LOGIN_GAME_CENTER_ATTENTION;
        var dialog = new ConfirmDialog3(serviceName, S.G.ENTER, MessageType.Info);

        this.screenRouter.addOverlay(dialog);
        // Confirming does the same as a successful game-service sign-in in
        // GameServiceAuthCallback, and also shows loading.
        dialog.setConfirmListener(() -> {
            this.view.showLoading();

            Settings.lastAuthMethod.setValue(SignInProvider.GAME_SERVICE);
            AppContext.network.connect();
        });
    }

    @Override
    public void dispose() {
        AppContext.eventBus.unregister(this);
    }
}
