/*
 * Builds the sign-in panel: a banner, on mobile a sign-in icon with an "or" divider, a card with
 * username and password fields and two small buttons, an enter button, and an "enter as" button
 * carrying the saved nickname. The fields are prefilled from the recent entry that matches the
 * last successful login. submitLogin trims both fields and passes them to the screen's
 * AuthController only when neither is empty. Event bus handlers refresh the layout and update
 * button visibility after a login. layout then shifts the whole form vertically, based on where
 * the card ends within the scaled stage height.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import com.telnetia.wu.appwu.i18n.S;

public class LoginFormPanel extends TopBarPanel {
    private PasswordTextField usernameField;
    private PasswordTextField passwordField;
    private Table form;
    private Cell<SoftPanel> formCell;
    private BaseButton2 enterAsButton;

    public LoginFormPanel(LoginScreen screen) {
        super(ScreenId.AUTH_SCENE, screen);
        // The sign-in state is read once here: it sets the initial visibility of "enter as" and is
        // also passed to buildLayout.
        boolean sessionValid = AppContext.gameService.isSignedIn();
        Table form = buildForm(sessionValid, (String) Settings.nickname.getValue());
        // The callback given to buildLayout switches to the lobby panel.
        buildLayout(sessionValid, () -> screen.showScreen(ScreenId.LOBBY), form);
    }

    /**
     * Returns the options card, not the outer table; the outer table is kept in form, and formCell
     * keeps the card's cell for layout.
     */
    private Table buildForm(boolean sessionValid, String nickname) {
        this.form = new Table().center().padBottom(51.0F);
        addActor(this.form);
        // Filling the parent makes the table span the whole panel, so layout below only has to
        // adjust its y.
        this.form.setFillParent(true);
        this.form.add(new HeaderBanner(S.LGSCREEN.LOG_IN_TO_YOUR_ACCOUNT.toUpperCase(Locale.getDefault()))).row();

        boolean mobile = AppContext.isMobile();
        if (mobile) {
            // Android gets one icon path and every other mobile platform gets the other; the
            // listener is the same either way.
            LabeledButton googleButton = new LabeledButton(AppContext.isAndroid() ? "ui/lgscreen/new/icon_google.png" : "ui/lgscreen/new/icon_apple.png");
            googleButton.addListener(new GameServiceClickListener(this));
            this.form.add(googleButton).prefWidth(67.0F).prefHeight(67.0F).padTop(14.0F).row();

            Table orTable = new Table().center();
            orTable.add(new TextureImage("ui/lgscreen/new/line.png"));
            NotifyingLabel orLabel = new NotifyingLabel(S.G.OR.toLowerCase(Locale.getDefault()), new Label.LabelStyle(BitmapFontLoader.loadFont("osans24.ttf"), UiStyles.skyMint));
            orLabel.setAlignment(Align.center);
            orTable.add(orLabel).padLeft(17.0F).padRight(17.0F).padBottom(3.0F);
            orTable.add(new TextureImage("ui/lgscreen/new/line.png"));
            this.form.add(orTable).padTop(11.0F).row();
        }

        SoftPanel options = buildOptions();
        // The cell is kept so layout can find the card. Padding above it is 8 on mobile, where the
        // icon row already sits above, and 20 otherwise.
        this.formCell = this.form.add(options).top()
                .minWidth(417.0F).minHeight(265.0F)
                .padTop(mobile ? 8.0F : 20.0F);
        this.form.row();

        BaseButton2 submitBtn = LabelFactory.create(S.G.ENTER.toUpperCase(Locale.getDefault()),
                UiStyles.labelStyleOsans16, UiStyles.neonGreen, ButtonSize.MEDIUM);
        submitBtn.addListener(new SubmitClickListener3(this));
        this.form.add(submitBtn).prefWidth(400.0F).prefHeight(54.0F).padTop(20.0F).bottom().row();

        this.enterAsButton = LabelFactory.create(S.G.ENTER_AS.toUpperCase(Locale.getDefault())
                        + " " + nickname,
                UiStyles.labelStyleOsans16, UiStyles.mint, ButtonSize.MEDIUM);
        this.enterAsButton.addListener(new SkipClickListener(this));
        // Hidden unless a nickname is stored and the session is signed in. The label keeps the
        // nickname read here, even when onEvent later changes the button's visibility.
        this.enterAsButton.setVisible(!nickname.isEmpty() && sessionValid);
        this.form.add(this.enterAsButton).prefWidth(400.0F).prefHeight(54.0F).padTop(20.0F).row();

        return options;
    }

    private SoftPanel buildOptions() {
        SoftPanel panel = new SoftPanel();
        panel.top();
        addFields(panel);
        panel.row();

        // Captions go in the row under the fields, in the same two columns, so their 28 left and
        // right padding mirrors the fields.
        NotifyingLabel loginLabel = new NotifyingLabel(S.G.LOGIN, new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE));
        loginLabel.setColor(UiStyles.frost);
        loginLabel.setAlignment(Align.center);
        panel.add(loginLabel).prefWidth(54.0F)
                .prefHeight(10.0F)
                .padTop(2.0F).padLeft(28.0F);

        NotifyingLabel passLabel = new NotifyingLabel(S.G.PASSWORD, new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), Color.WHITE));
        passLabel.setColor(UiStyles.frost);
        passLabel.setAlignment(Align.center);
        panel.add(passLabel).prefWidth(54.0F).prefHeight(10.0F)
                .padTop(2.0F).padRight(28.0F).row();

        BaseButton2 otherAccountsBtn = LabelFactory.create(S.G.OTHER_ACCOUNTS.toUpperCase(Locale.getDefault()),
                UiStyles.labelStyleOsans16, UiStyles.mint, ButtonSize.TINY);
        otherAccountsBtn.addListener(new InfoDialogClickListener(this));
        panel.add(otherAccountsBtn).maxWidth(160.0F).prefWidth(160.0F).prefHeight(54.0F)
                .padTop(32.0F).padLeft(28.0F);

        BaseButton2 signUpBtn = LabelFactory.create(S.LGSCREEN.CREATE_A_NEW_ACCOUNT.toUpperCase(Locale.getDefault()),
                UiStyles.labelStyleOsans16, UiStyles.mint, ButtonSize.TINY);
        signUpBtn.addListener(new SignUpClickListener(this));
        panel.add(signUpBtn).maxWidth(160.0F).prefWidth(160.0F).prefHeight(54.0F)
                .padTop(32.0F).padRight(28.0F).row();

        // The tip spans both columns and wraps to the card's width.
        NotifyingLabel hintLabel = new NotifyingLabel(S.LGSCREEN.LOGIN_DETAILS_TIP,
                new Label.LabelStyle(BitmapFontLoader.loadFont("osans14.ttf"), Color.WHITE));
        hintLabel.setColor(UiStyles.slateTeal);
        hintLabel.setWrap(true);
        panel.add(hintLabel).growX().left().pad(15.0F).padTop(30.0F).colspan(2).row();

        return panel;
    }

    @Subscribe
    public void onMessageEvent(LayoutRefreshEvent event) {
        // Invalidating makes the next layout pass rerun the layout override below.
        invalidate();
    }

    @Subscribe
    public void onEvent(LoginSuccessEvent event) {
        // The null checks skip the update until all three widgets exist.
        if (enterAsButton != null && toggleButton != null && contentTable != null) {
            // Unlike the constructor, visibility here depends only on a stored nickname, not on
            // the game service's sign-in state.
            boolean hasProfile = !((String) Settings.nickname.getValue()).isEmpty();
            enterAsButton.setVisible(hasProfile);
            toggleButton.setVisible(true);
            contentTable.pad(0.0F);
        }
    }

    private void addFields(Table container) {
        // The last successful login is lowercased before the lookup; with no match, both fields
        // start empty.
        RecentEntry recent = RecentList.findEntry(((String) Settings.userSuccessLogin.getValue()).toLowerCase());

        this.usernameField = new PasswordTextField(recent != null ? recent.name : "");
        // The username and password fields use different filter classes, so each accepts its own
        // set of characters.
        this.usernameField.setTextFieldFilter(new PatternCharFilter());
        this.usernameField.setBlinkTime(0.5F);
        this.usernameField.setWidth(120.0F);
        this.usernameField.setAlignment(Align.center);
        container.add(this.usernameField).padTop(43.0F)
                .prefWidth(147.0F).prefHeight(30.0F)
                .padLeft(28.0F);

        this.passwordField = new PasswordTextField(recent != null ? recent.value : "");
        this.passwordField.setTextFieldFilter(new SymbolCharFilter());
        this.passwordField.setBlinkTime(0.5F);
        this.passwordField.setWidth(120.0F);
        // Password mode draws each character as a bullet, while getText still returns the typed
        // text.
        this.passwordField.setPasswordCharacter('•');
        this.passwordField.setPasswordMode(true);
        this.passwordField.setAlignment(Align.center);
        container.add(this.passwordField).padTop(43.0F)
                .prefWidth(147.0F).prefHeight(30.0F)
                .padRight(28.0F);
        this.passwordField.addListener(new EnterKeyListener2(this));
    }

    final void submitLogin() {
        String name = this.usernameField.getText().trim();
        String pass = this.passwordField.getText().trim();
        // A blank or whitespace-only field cancels the attempt silently, without any message.
        if (name.length() > 0 && pass.length() > 0) login(name, pass);
    }

    public void login(String username, String password) {
        getScreenContext().authenticate(username, password);
    }

    public void fillCredentials(RecentEntry entry) {
        setFields(entry.name, entry.value);
    }

    public void setFields(String username, String password) {
        this.usernameField.setText(username);
        this.passwordField.setText(password);
    }

    @Override
    public void layout() {
        // Runs after the superclass layout so the card's position is current. Its bottom-left
        // corner, lowered by 20, is converted to panel coordinates. The scaled stage height minus
        // that y, floored at 0, becomes the form's bottom. For example, a height of 720 with the
        // point at y 500 gives 220, and a point above 720 gives 0.
        super.layout();
        Actor cardActor = this.formCell.getActor();
        Vector2 pos = cardActor.localToAscendantCoordinates(this, new Vector2(0.0F, -20.0F));
        float spaceBelow = AppContext.heightScaler.getScaledHeight(getStage()) - pos.y;
        float bottomPad = Math.max(0.0F, spaceBelow);
        this.form.setY(bottomPad, Align.bottom);
    }

    @Override
    public void show() {
        super.show();
        // If network data isn't ready when the panel appears, a fresh update is requested and the
        // retry is logged.
        if (!AppContext.network.isReady()) {
            AppContext.logInternal("[net]: No meta info found! Trying to request it again...");
            AppContext.network.update();
        }
    }
}
