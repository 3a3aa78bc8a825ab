/*
 * Login screen that owns a LoginStage and a LoginController, and routes panel navigation, header
 * messages, the status backdrop and dialogs into that stage. The constructor builds the stage and
 * registers the panels. It then shows the EULA panel on first start and the lobby otherwise.
 * Finally it starts the login playlist and posts itself with the stage on the event bus.
 * showScreen remembers the previous panel id so that restoreLastScreen can return to it, and
 * switchToGame hides the on-screen keyboard and replaces this screen with a WorldScreen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

import org.greenrobot.eventbus.Subscribe;

import com.telnetia.wu.appwu.i18n.S;

public class LoginScreen extends BaseScreen {
    public final MainGame game;
    private final LoginStage stage;

    public Skin skin = new LoginSkin();
    public String username;
    public String password;
    ScreenId lastScreen;
    private final LoginController screenContext;

    public LoginScreen(MainGame game) {
        super("Login");
        this.game = game;
        this.screenContext = new LoginController(this);
        // The method reference is bound to the controller right here, so the controller has to
        // exist before the stage is built.
        this.stage = new LoginStage(getScreenContext()::resetState);
        addStage(this.stage);
        // Panels are registered before showStartScreen, because LoginStage.switchTo looks them up
        // by id.
        addPanels();
        showStartScreen();

        AppContext.playlist.setPlaylist(Screen2.LOGIN_SCREEN);
        AppContext.startStop.onStart();
        AppContext.eventBus.post(new ModelViewPair(this, stage));
    }

    @Subscribe
    public void onMessageEvent(ConnectionState state) {
        if (state == ConnectionState.UNABLE_TO_CONNECT) {
            showNotice(S.G.UNABLE_TO_CONNECT, MessageType.Danger);
        }
    }

    private void addPanels() {
        addPanel(new LobbyScreen(this));
        addPanel(new LoginFormPanel(this));
        addPanel(new SignUpScreen(this));
        addPanel(new FactionChooseScreen(this));
        addPanel(new ConsentHintScreen(this));
        // The EULA panel exists only on first start, the same condition showStartScreen uses to
        // show it.
        if ((Boolean) Settings.firstStart.getValue())
            addPanel(new EulaScreen(this));
    }

    public void getScreenName() {
        addPanels();
        stage.switchTo(stage.getCurrentPanel().getScreenId());
    }

    private void showStartScreen() {
        if ((Boolean) Settings.firstStart.getValue()) {
            showScreen(ScreenId.EULA_ACCEPT);
        } else {
            showScreen(ScreenId.LOBBY);
        }
    }

    public void showMessage(String message) {
        this.stage.setHeaderMessage(message);
    }

    public void setSlideOffset(float f) {
        this.stage.header.slideIn(f);
    }

    public AuthController getScreenContext() {
        return this.screenContext;
    }

    private void addPanel(LoginPanel panel) {
        // Alpha starts at zero so the first fade-in begins from fully transparent.
        panel.getColor().a = 0.0f;
        this.stage.addPanel(panel);
    }

    public void showScreen(ScreenId screenId) {
        // Nothing is recorded for the first panel, so lastScreen stays null until a second switch
        // happens.
        if (this.stage.getCurrentPanel() != null)
            lastScreen = stage.getCurrentPanel().getScreenId();

        this.stage.showPanel(screenId);
    }

    public void restoreLastScreen() {
        showScreen(lastScreen);
    }

    public void showServerInfo() {
        stage.backdrop.setTopText(S.G.SERVER + ": \"" + AppContext.network.getServerList().getSelectedServer().displayName + "\"");
        stage.backdrop.show();
    }

    public void hideStatus() {
        stage.backdrop.hide();
    }

    public void switchToGame(boolean debugMode) {
        Gdx.input.setOnscreenKeyboardVisible(false);
        this.game.setScreen(new WorldScreen(this.game, debugMode));
    }

    @Override
    public void dispose() {
        super.dispose();
        this.screenContext.dispose();

        // Hiding the current panel clears its active flag and starts its fade-out.
        if (stage.getCurrentPanel() != null)
            stage.getCurrentPanel().hide();
    }

    public MessageDialog3 showNotice(String message, MessageType type) {
        if (this.stage != null) {
            // Each dialog is sized to the whole stage and centered, and the status backdrop is
            // hidden whenever a dialog appears.
            MessageDialog3 dialog = new MessageDialog3(type, message);
            this.stage.addActor(dialog);
            dialog.setSize(this.stage.getWidth(), this.stage.getHeight());
            dialog.setPosition(this.stage.getWidth() / 2.0f, this.stage.getHeight() / 2.0f, Align.center);
            hideStatus();
            return dialog;
        }
        return null;
    }

    public <T extends ModalDialog> void addOverlay(T dialog) {
        if (this.stage != null) {
            this.stage.addActor(dialog);
            dialog.setSize(this.stage.getWidth(), this.stage.getHeight());
            dialog.setPosition(this.stage.getWidth() / 2.0f, this.stage.getHeight() / 2.0f, Align.center);
            hideStatus();
        }
    }

    public void setStatus(String status) {
        this.stage.backdrop.setBottomText(status);
    }

    public void setPanelVisible(boolean visible) {
        this.stage.setHeaderVisible(visible);
    }

    public LoginStage getStage() {
        return stage;
    }
}
