/*
 * Root HUD group that builds every panel and frame, adds them as children and tracks which
 * BaseFrame is shown. showFrame fades out the current frame and fades in the new one;
 * onFrameClosed falls back to the default frame, which is the mobile or desktop HUD depending on a
 * setting. It owns a ShapeRenderer whose projection is refreshed on each resize, and passes that
 * renderer to the control panel.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Disposable;

public class MainStage extends EmptyWidgetGroup implements Disposable {

    public final MobileHud mobileHud;
    public final DesktopHud desktopHud;
    public final MinimapPanel minimapPanel;
    public final ChatFrame chatFrame;
    public final TradePanel2 tradePanel;
    public final GreetingsFrame greetingsFrame;
    public final ControlPanelFrame controlPanelFrame;
    public final SquadPanel squadPanel;
    public final QuestsPanel2 questsPanel;
    public final SpecialOfferPanel specialOfferPanel;
    public final MapCursorController cursorController;

    /**
     * The one frame shown at a time; set only through showFrame.
     */
    private BaseFrame currentFrame;
    final WorldScreen game;
    final ShapeRenderer shapeRenderer;

    public MainStage(WorldScreen game) {
        this.game = game;
        shapeRenderer = new ShapeRenderer();

        // Reset before any panel is built.
        SquadPacketRouter.getInstance().reset();

        // Children are drawn in the order added, so later frames, ending with the chat frame, draw
        // over earlier ones.
        mobileHud = new MobileHud(this);
        addActor(mobileHud);

        desktopHud = new DesktopHud(this);
        addActor(desktopHud);

        minimapPanel = new MinimapPanel(this);
        addActor(minimapPanel);

        tradePanel = new TradePanel2(this);
        addActor(tradePanel);

        controlPanelFrame = new ControlPanelFrame(this);
        addActor(controlPanelFrame);

        squadPanel = new SquadPanel(this);
        addActor(squadPanel);

        questsPanel = new QuestsPanel2(this);
        addActor(questsPanel);

        specialOfferPanel = new SpecialOfferPanel(this);
        addActor(specialOfferPanel);

        greetingsFrame = new GreetingsFrame(this);
        addActor(greetingsFrame);

        chatFrame = new ChatFrame(this);
        addActor(chatFrame);

        cursorController = new MapCursorController(chatFrame, desktopHud, game);

        // Sets the first current frame, so currentFrame is non-null after construction.
        showDefaultFrame();
    }

    /**
     * Closing a frame that is not current changes nothing.
     */
    void onFrameClosed(BaseFrame frame) {
        if (frame == currentFrame) {
            showDefaultFrame();
        }
    }

    void showFrame(BaseFrame frame) {
        if (currentFrame != null) {
            // clearActions cancels any transition still running before the new one starts.
            currentFrame.clearActions();
            currentFrame.addAction(buildFrameTransition(false));
        }

        // If frame was already current, its hide action is cleared straight away below and only
        // the show runs.
        currentFrame = frame;
        currentFrame.clearActions();
        currentFrame.addAction(buildFrameTransition(true));
    }

    /**
     * Show: visible first, then alpha to 1 over 0.2 s. Hide: alpha to 0 over 0.1 s, then
     * invisible, so the frame fades before it stops drawing.
     */
    private SequenceAction buildFrameTransition(boolean show) {
        AlphaAction alphaAction = new AlphaAction();
        alphaAction.setAlpha(show ? 1f : 0f);
        alphaAction.setDuration(show ? 0.2f : 0.1f);

        VisibleAction visibleAction = new VisibleAction();
        visibleAction.setVisible(show);

        return new SequenceAction(show ? visibleAction : alphaAction,
                show ? alphaAction : visibleAction);
    }

    public void showDefaultFrame() {
        // Skipped when the default frame is already shown, avoiding a needless fade.
        if (currentFrame != getDefaultFrame()) {
            showFrame(getDefaultFrame());
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // Keeps the shared ShapeRenderer projected to the HUD camera at the new size.
        shapeRenderer.setProjectionMatrix(game.hud.getCamera().combined);
    }

    @Override
    public void layout() {
        super.layout();

        // The cursor position follows the stage's current width and height.
        cursorController.updateCursorPosition(getWidth(), getHeight());
    }

    public BaseFrame getCurrentFrame() {
        return currentFrame;
    }

    private BaseFrame getDefaultFrame() {
        // The setting is read on every call, so a changed setting takes effect at the next
        // fallback.
        return Settings.hudEnhancedMobileInterface.getValue()
                ? mobileHud : desktopHud;
    }

    @Override
    public void dispose() {
        controlPanelFrame.dispose();
        cursorController.dispose();
    }

    public WorldScreen getGame() {
        return game;
    }
}
