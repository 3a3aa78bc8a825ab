/*
 * Dialog for choosing a nickname, with an avatar slot on the left and the input panel and submit
 * button on the right. It starts hidden and transparent, and act runs onReady once the background,
 * avatar and input panel textures are all loaded. The avatar comes from a faction change listener
 * and the field text from a nickname settings listener. currentNickname lets SubmitClickListener2
 * skip the server request when the name is unchanged, and runIntroSequence ends the dialog with a
 * camera tour to the quest station.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S;

class NicknameWindow extends Table {
    private final TextureImage background;
    private TextureImage avatar;
    final NicknameInputPanel nameInput;
    private final BaseButton2 submitButton;
    final WorldScreen context;
    private final NicknameOverlay overlay;
    String currentNickname;
    private boolean ready;
    private Runnable onReady;

    NicknameWindow(WorldScreen context, NicknameOverlay nicknameOverlay) {
        // Stays empty until the nickname setting changes, so an empty field then counts as
        // unchanged.
        currentNickname = "";
        setVisible(false);
        getColor().a = 0;
        this.context = context;
        overlay = nicknameOverlay;
        background = new TextureImage("ui/nickname/background_window.png");
        background.setLoadListener(this::invalidate);
        background.setScaling(Scaling.fit);
        background.setFillParent(true);
        addActor(background);
        Container container = new Container();
        container.fill(true);
        // A fixed 242x358 slot; the faction listener puts the avatar image into it later.
        add(container).size(242, 358).pad(20);
        Table table = new Table();
        add(table).padTop(20).padBottom(20).padRight(20).grow();
        nameInput = new NicknameInputPanel();
        table.add(nameInput).grow().row();
        submitButton = LabelFactory.create(S.G.TO_SIGN.toUpperCase(), UiStyles.labelStyleOsans16, UiStyles.neonGreen, ButtonSize.MEDIUM);
        submitButton.addListener(new SubmitClickListener2(this));
        table.add(submitButton).padTop(20).growX().bottom();
        WorldScreen.playerShip.settings.faction.addChangeListener((oldAvatar, newAvatar) -> {
            // Faction values 1, 2 and 3 each pick an avatar image; any other value leaves the path
            // empty.
            if (oldAvatar == newAvatar) {
                return;
            }
            String path = "";
            switch (newAvatar) {
                case 1: path = "ui/situational_tutorial/avatar_vega.png"; break;
                case 2: path = "ui/situational_tutorial/avatar_solar.png"; break;
                case 3: path = "ui/situational_tutorial/avatar_orion.png"; break;
                default: break;
            }
            // Each change builds a new image and puts it into the container.
            avatar = new TextureImage(path);
            avatar.setLoadListener(this::invalidate);
            avatar.setScaling(Scaling.fit);
            container.setActor(avatar);
        });
        Settings.nickname.addListener((oldName, newName) -> {
            if (oldName.equals(newName)) {
                return;
            }
            // The field and currentNickname are set together, so submitting the saved name
            // unedited skips the server request.
            nameInput.nameField.setText(newName);
            currentNickname = newName;
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The flag makes onReady run only once, so setOnReady must be called before loading
        // finishes. Because avatar stays null until the faction listener runs, readiness also
        // waits for a faction change.
        if (!ready && isReady()) {
            ready = true;
            onReady.run();
        }
    }

    private boolean isReady() {
        return (nameInput != null && avatar != null && background != null) && avatar.isLoaded() && background.isLoaded() && nameInput.isReady();
    }

    void setOnReady(Runnable onReady) {
        this.onReady = onReady;
    }

    final void runIntroSequence() {
        QuestStation station = null;
        // Uses the first QuestStation among the stage windows. Without one the method returns
        // early and the overlay stays open.
        for (WorldActor actor : context.stage.windows) {
            if (actor instanceof QuestStation) {
                station = (QuestStation) actor;
                break;
            }
        }
        if (station == null) {
            return;
        }
        // The camera steps go from the ship to the station and back, each given 1.5 s.
        context.stage.panCamera(new Vector2(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY()),
                new Vector2(station.getX(), station.getY()), 1.5f);
        context.stage.moveCameraTo(new Vector2(station.getX(), station.getY()), 1.5f);
        context.stage.panCamera(new Vector2(station.getX(), station.getY()),
                new Vector2(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY()), 1.5f);
        // Marks the tutorial popup as viewed; no callback is passed, so the reply is not handled.
        AppContext.network.sendApiRequest(WuApi.TUTORIAL_POPUP_VIEWED_SET, new ApiEmptyRequest(), null);
        overlay.close();
        // The delayed action is added to the HUD tabs rather than to this window, so it does not
        // depend on the overlay that close removes.
        context.hud.tabs.addAction(Actions.sequence(Actions.delay(4.6f), new IntroCloseAction(this)));
    }

    @Override
    public float getPrefWidth() {
        // A fixed preferred size of 810x400, which NicknameOverlay.layout applies directly.
        return 810.f;
    }

    @Override
    public float getPrefHeight() {
        return 400.f;
    }
}
