/*
 * Account creation panel in the login flow. It has a header banner, a soft panel with username and
 * password fields and their labels, a create button, and a back bar in the top-left corner. The
 * create button and Enter in the password field both validate the input and call submit().
 * submit() shows the server info overlay and sends the credentials with SignUpAuthCallback. The
 * screen listens on the event bus only between show() and hide(), and layout lifts the form
 * according to a scaled stage height.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import com.telnetia.wu.appwu.i18n.S;

public class SignUpScreen extends LoginPanel {
    /**
     * Filled from the fields by the listeners just before submit(). The callback reads them again
     * after the request completes.
     */
    String username;
    String password;
    PasswordTextField usernameField;
    PasswordTextField passwordField;
    /**
     * Cell holding the field panel. layout() converts a point of its actor into this panel's
     * coordinates to find how far to lift the form.
     */
    private Cell<SoftPanel> formCell;
    private Table form;
    /**
     * Back bar, placed by layout() relative to the left safe inset and the top edge.
     */
    private final BackButtonBar welcomeBox;

    public SignUpScreen(final LoginScreen owner) {
        super(ScreenId.SIGN_UP, owner);
        this.buildForm();
        this.welcomeBox = new BackButtonBar();
        this.welcomeBox.addListener(new SignUpBackListener(this, owner));
        this.addActor(this.welcomeBox);
    }

    private void buildForm() {
        // The form fills the panel and stacks its rows in the center: banner, fields, create
        // button.
        this.form = new Table().center();
        this.addActor(this.form);
        this.form.setFillParent(true);
        this.form.add(new HeaderBanner(S.LGSCREEN.CREATING_A_NEW_ACCOUNT
                .toUpperCase(Locale.getDefault())))
                .row();
        final SoftPanel loginFields = this.buildLoginFields();
        // The field panel is 400 wide by preference, 260 to 400 tall, and sits 20 below the
        // banner.
        this.formCell = this.form.add(loginFields).prefWidth(400.0f).minHeight(260.0f)
                .maxHeight(400.0f).padTop(20.0f);
        this.form.row();
        final BaseButton2 enterLoginDataBtn = LabelFactory.create(
                S.G.CREATE.toUpperCase(Locale.getDefault()), UiStyles.labelStyleOsans16,
                UiStyles.neonGreen, ButtonSize.MEDIUM);
        this.form.add(enterLoginDataBtn).prefWidth(400.0f).prefHeight(52.0f).padTop(20.0f).row();
        enterLoginDataBtn.addListener(new SignUpClickListener2(this));
    }

    private SoftPanel buildLoginFields() {
        final SoftPanel softLoginType = new SoftPanel();
        softLoginType.top();
        (this.usernameField = new PasswordTextField()).setTextFieldFilter(new PatternCharFilter());
        this.usernameField.setBlinkTime(0.5f);
        this.usernameField.setMaxLength(24);
        this.usernameField.setAlignment(Align.center);
        softLoginType.add(this.usernameField).prefWidth(309.0f).prefHeight(30.0f).padTop(36.0f).center().row();
        final NotifyingLabel enterLoginLabel = new NotifyingLabel(S.G.LOGIN,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE)
        );
        enterLoginLabel.setColor(UiStyles.frost);
        enterLoginLabel.setAlignment(Align.center);
        softLoginType.add(enterLoginLabel).prefWidth(54.0f).prefHeight(10.0f).padTop(4.0f).center().row();
        (this.passwordField = new PasswordTextField())
                .setTextFieldFilter(new SymbolCharFilter());
        this.passwordField.setBlinkTime(0.5f);
        this.passwordField.setMaxLength(32);
        this.passwordField.setAlignment(Align.center);
        // Only the password field gets the Enter key listener. The username field has none.
        this.passwordField.addListener(new SignUpKeyListener(this));
        softLoginType.add(this.passwordField).prefWidth(309.0f).prefHeight(30.0f).padTop(15.0f).center()
                .row();
        final NotifyingLabel enterPasswordLabel = new NotifyingLabel(S.G.PASSWORD,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE));
        enterPasswordLabel.setColor(UiStyles.frost);
        enterPasswordLabel.setAlignment(Align.center);
        softLoginType.add(enterPasswordLabel).prefWidth(54.0f).prefHeight(10.0f).padTop(4.0f).center()
                .row();
        final NotifyingLabel enterBitsLabel = new NotifyingLabel(S.LGSCREEN.LOGIN_DETAILS_TIP,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans14.ttf"), Color.WHITE));
        enterBitsLabel.setColor(UiStyles.slateTeal);
        enterBitsLabel.setWrap(true);
        // The tip label wraps and grows into the remaining space, padded 15 on each side and 30 on
        // top.
        softLoginType.add(enterBitsLabel).grow().pad(15.0f).padTop(30.0f).left().row();
        return softLoginType;
    }

    @Subscribe
    public void onMessageEvent(final LayoutRefreshEvent event) {
        // Invalidating makes layout() run again, which recomputes the form offset.
        this.invalidate();
    }

    @Override
    public void show() {
        super.show();
        // greenrobot EventBus throws if the same subscriber is registered twice, so show() and
        // hide() must alternate.
        AppContext.eventBus.register(this);
    }

    @Override
    public void hide() {
        super.hide();
        AppContext.eventBus.unregister(this);
    }

    final void submit() {
        // Sets the game state flag and shows the overlay before sending the request.
        // SignUpAuthCallback hides the overlay on both success and failure.
        StateEventSenders.gameState.update(true);
        this.loginScreen.showServerInfo();
        AppContext.gameService.loginWithPassword(this.username, this.password, new SignUpAuthCallback(this));
    }

    @Override
    public void layout() {
        super.layout();
        // Requires the stage viewport to be a ScaledViewport, or the cast fails.
        final float safeLeft = ((ScaledViewport) this.getStage().getViewport())
                .getSafeInsetLeftScaled();
        final float keyboardHeight = AppContext.heightScaler.getScaledHeight(this.getStage());
        // A point 20 below the field panel's origin, converted into this panel's coordinates.
        final Vector2 bounds = this.formCell.getActor()
                .localToAscendantCoordinates(this, new Vector2(0.0f, -20.0f));
        // Lift needed for that point to clear keyboardHeight, never negative. With keyboardHeight
        // 300 and the point at y 180 the lift is 120. With the point at 350 it is 0.
        final float offsetY = Math.max(0.0f, keyboardHeight - bounds.y);
        // The back bar's top-left corner sits 19 right of the safe inset and 80 below the panel's
        // top.
        this.welcomeBox.setPosition(safeLeft + 19.0f, this.getHeight() - 80.0f, Align.topLeft);
        // Moves the form's bottom edge to the computed lift, 0 when no lift is needed.
        this.form.setY(offsetY, Align.bottom);
    }
}
