/*
 * Login-screen panel that places a menu, a language button and a server button in a bottom-left
 * content table, with a toggle button at the top left. When AppContext.isRelease() is true it also
 * adds a hidden log panel and a button that opens it. The constructor registers the panel on the
 * event bus so that a successful MetaInfoStatus refreshes the server button's label, and dispose
 * unregisters it. buildLayout must run before layout, because layout reads the anchor and the
 * content cell that buildLayout sets.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class TopBarPanel extends LoginPanel {
    protected Table contentTable;
    protected BackButtonBar toggleButton;
    private Cell<?> contentCell;
    private Actor anchor;
    private Table rootTable, logButtonTable;

    /**
     * Stays null unless buildLayout runs while isRelease() is true; layout checks for this.
     */
    LogPanel2 missionsPanel;

    private BaseButton2 serverButton;

    protected TopBarPanel(ScreenId loginView, LoginScreen loginScreen) {
        super(loginView, loginScreen);
        loginScreen.setPanelVisible(false);
        AppContext.eventBus.register(this);
    }

    /**
     * Builds the root table, which fills the parent.
     *
     * @param isSignInAvailable - if false, the content table gets extra top padding
     * @param listener          - run when the toggle button is clicked
     * @param anchor            - actor whose width limits the width of the content cell
     */
    protected void buildLayout(boolean isSignInAvailable, Runnable listener, Actor anchor) {
        this.anchor = anchor;
        rootTable = new Table();
        rootTable.setFillParent(true);
        addActor(rootTable);

        contentTable = new Table().left().bottom();
        // The cell is kept so that layout can cap its width; expand with left and bottom pins the
        // content to the bottom-left corner.
        contentCell = rootTable.add(contentTable).expand().left().bottom();
        toggleButton = new BackButtonBar();
        toggleButton.addListener(new RunnableClickListener3(this, listener));
        // Visibility is read from the sign-in state once, at build time. Later changes do not show
        // or hide the button.
        toggleButton.setVisible(AppContext.gameService.isSignedIn());
        // Added as a plain child rather than a cell, so the table does not place it and layout
        // positions it by hand.
        rootTable.addActor(toggleButton);

        if (!isSignInAvailable) {
            contentTable.padTop(100);
        }

        contentTable.add(new MenuButtonTable()).left().row();

        Table footerTable = new Table().padTop(21).padBottom(51).left();
        contentTable.add(footerTable);
        // Shows the current locale's language code in upper case; for example "en" becomes "EN".
        String languageLabel = AppContext.localization.getLocale()
                .getLanguage()
                .toUpperCase(Locale.getDefault());
        BaseButton2 saveButton = LabelFactory.create("icons/language.png",
                languageLabel,
                UiStyles.labelStyleOsans16,
                UiStyles.mint,
                UiStyles.seafoam);

        saveButton.addListener(new LanguageButtonListener(this));
        footerTable.add(saveButton).prefWidth(170).prefHeight(52).left().maxHeight(52);

        serverButton = LabelFactory.create("icons/server.png",
                serverNameLabel(),
                UiStyles.labelStyleOsans16,
                UiStyles.mint,
                UiStyles.seafoam);

        serverButton.addListener(new ServerButtonListener(this));
        footerTable.add(serverButton).prefWidth(170).prefHeight(52).padLeft(14).maxHeight(52).row();

        if (AppContext.isRelease()) {

            missionsPanel = new LogPanel2();
            missionsPanel.setVisible(false);
            missionsPanel.setFillParent(true);
            addActor(missionsPanel);

            BaseButton2 logButton = LabelFactory.create("logs",
                    UiStyles.labelStyleOsans16Cyan,
                    ButtonSize.TINY);

            logButton.addListener(new LogButtonListener(this));

            logButtonTable = new Table();
            logButtonTable.add(logButton).expand().bottom().right().pad(16);
            logButtonTable.setFillParent(true);
            addActor(logButtonTable);
        }
    }

    @Override
    public void layout() {
        ScaledViewport viewport = ((ScaledViewport) loginScreen.getStage().getViewport());
        // Caps the content width at half the room left beside the anchor; for example a width of
        // 1280 and an anchor of 600 give 340. If the anchor has no width yet or leaves no room,
        // the previous cap stays.
        if (anchor.getWidth() > 0) {
            int maxWidth = (int) ((getWidth() - anchor.getWidth()) / 2);
            if (maxWidth > 0) {
                contentCell.maxWidth(maxWidth);
                // Invalidates the root table so that the new cap applies in the next layout pass.
                rootTable.invalidate();
            }
        }
        contentTable.padLeft(20 + viewport.getSafeInsetLeftScaled());
        super.layout();

        if (toggleButton != null) {
            // Placed with its top-left corner 80 below the top, at the same left offset as the
            // content.
            toggleButton.setPosition(20 + viewport.getSafeInsetLeftScaled(), getHeight() - 80, Align.top | Align.left);
        }

        if (missionsPanel != null) {
            missionsPanel.setSize(viewport.getSafeWidth(), viewport.getSafeHeight());
        }
    }

    @Subscribe
    public void onEvent(MetaInfoStatus status) {
        // Only a successful status changes the label, and the cast requires the button's secondary
        // face to be an IconLabelRow2.
        if (status.getSuccess() && serverButton != null) {
            ((IconLabelRow2) serverButton.getSecondaryFace()).setText(serverNameLabel());
        }
    }

    private static String serverNameLabel() {
        // Falls back to "-" when no server is selected or the selected server has no display name.
        String serverNameLabel = "-";
        if (AppContext.network.getServerList().getSelectedServer() != null
                && AppContext.network.getServerList().getSelectedServer().displayName != null) {
            serverNameLabel = AppContext.network.getServerList().getSelectedServer().displayName.toUpperCase(
                    Locale.getDefault());
        }
        return serverNameLabel;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Unregisters so that the event bus stops delivering events to the disposed panel.
        AppContext.eventBus.unregister(this);
    }
}
