/*
 * Top-level HUD stage for the world screen. It builds the labels, effect layers, tab container,
 * flash panel and input blocker in a fixed stacking order, updates the safe-zone label and a
 * free-pack timer each frame, and lays everything out from the stage's world size on resize. The
 * most recently constructed instance is kept in a static field; the static show helpers add
 * full-screen actors to it and do nothing before one exists. setInputEnabled ties the blocker's
 * visibility to the world stage's capture setting.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class HudOverlay extends BaseStage {
    /**
     * Assigned by each constructor call, so the static helpers always target the newest
     * HudOverlay.
     */
    private static HudOverlay instance;
    public final WorldScreen game;
    public Label safeZoneLabel;
    public Label radiationLabel;
    public Label attackLabel;
    /**
     * The flash panel and blocker are static so the static flash and input helpers can reach them;
     * each constructor replaces them.
     */
    static TooltipPopup flashPanel;
    static Widget blocker;
    boolean hidden;
    public EffectManager effects;
    public MainStage tabs;
    private static boolean inputEnabled;

    public HudOverlay(WorldScreen game) {
        this.game = game;
        instance = this;
        // Starts enabled, with the blocker hidden, which is the same state setInputEnabled(true)
        // produces.
        inputEnabled = true;
        setViewport(new ScaledViewport());

        // A capture listener on the stage sees events in the capture phase, before the actors they
        // target.
        addCaptureListener(new CounterClickListener(AppContext.rateLimiters.bucket));

        Label.LabelStyle style2 = new Label.LabelStyle();
        style2.font = BitmapFontLoader.loadFont("roboto18.ttf");
        safeZoneLabel = new Label(S.G.SAFE_ZONE, style2);
        safeZoneLabel.setTouchable(Touchable.disabled);
        addActor(safeZoneLabel);

        radiationLabel = new Label(S.G.RADIATION, style2);
        radiationLabel.setVisible(false);
        radiationLabel.setTouchable(Touchable.disabled);
        addActor(radiationLabel);

        attackLabel = new ClickSpeedMonitor(S.MESSAGES.TELEPORTATION_UNDER_ATTACK,style2);
        attackLabel.setVisible(false);
        attackLabel.setTouchable(Touchable.disabled);
        addActor(attackLabel);

        // Actors are added in draw order: the labels, then level-up effects behind the tabs, then
        // the pulse layer, flash panel and blocker above them. The blocker is last, so while
        // visible it is hit before anything added here.
        effects = new EffectManager();
        addActor(effects.getLevelUpLayer());

        tabs = new MainStage(game);
        addActor(tabs);

        addActor(effects.getPulseLayer());

        flashPanel = new TooltipPopup();
        addActor(flashPanel);

        blocker = new Widget();
        blocker.setVisible(false);
        blocker.addListener(new HudInputBlocker(this));
        addActor(blocker);


        // On the root as a capture listener, so it sees every touch-down before the touched actor
        // does.
        getRoot().addCaptureListener(new KeyboardDismissListener(this));
    }

    @Override
    public void act(float delta) {
        // setVisible is called only when the value actually changes.
        if (WorldScreen.playerShip.settings.inSafeZone.getValue()) {
            if (!safeZoneLabel.isVisible()) safeZoneLabel.setVisible(true);
        } else {
            if (safeZoneLabel.isVisible()) safeZoneLabel.setVisible(false);
        }
        super.act(delta);

        // Once the stored time is reached, it is moved to Long.MAX_VALUE before the notice is
        // shown, so later frames fail this test and the notice is added once. The setting's value
        // is cast to Long, so it must hold one. Example: with now at 1000 and a stored value of
        // 900, the notice appears and the stored value becomes Long.MAX_VALUE.
        if (Clock.now() >= (Long) Settings.freePackNextAvailableTime.getValue()) {
            Settings.freePackNextAvailableTime.setValue(Long.MAX_VALUE);
            showOverlay(new FreePackNotice());
        }
    }

    @Override
    public void draw() {
        // Applying this stage's viewport first makes drawing use its camera and screen area, even
        // if another viewport was applied last.
        getViewport().apply();
        super.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // getWidth and getHeight are the viewport's world size, not the pixel size passed in, so
        // everything below is laid out in world units.
        effects.layout(getWidth(), getHeight());

        // Example: on a 1280x720 world the safe-zone label is centered at (640, 540), and the
        // radiation label's bottom center is placed on the safe-zone label's top center, so it
        // sits directly above.
        safeZoneLabel.setPosition(getWidth()/2, getHeight() * 3/4, Align.center);
        radiationLabel.setPosition(safeZoneLabel.getX(Align.center), safeZoneLabel.getY(Align.top), Align.bottom);

        flashPanel.setSize(getWidth(), getHeight());
        tabs.setSize(getWidth(), getHeight());
        blocker.setSize(getWidth(), getHeight());
    }

    private static HudOverlay getInstance() {
        return instance;
    }

    /**
     * The actor is stretched over the whole stage and added above every existing child, the
     * blocker included. If no HudOverlay has been constructed yet, the call does nothing.
     */
    public static void showOverlay(Actor actor) {
        Stage stage = getInstance();
        if (stage != null) {
            actor.setSize(stage.getWidth(), stage.getHeight());
            actor.setPosition(0, 0, Align.bottomLeft);
            stage.addActor(actor);
        }
    }

    public static void showInfo(String message) {
        showNotice(message, MessageType.Info);
    }

    /**
     * Same placement as showOverlay, with a new MessageDialog3 built from the given type and text.
     */
    public static void showNotice(String message, MessageType type) {
        Stage stage = getInstance();
        if (stage != null) {
            MessageDialog3 dialog = new MessageDialog3(type, message);
            dialog.setSize(stage.getWidth(), stage.getHeight());
            dialog.setPosition(0, 0, Align.bottomLeft);
            stage.addActor(dialog);
        }
    }

    public static void showLoading() {
        Stage stage = getInstance();
        if (stage != null) {
            AppTrackingWindow window = new AppTrackingWindow();
            window.setSize(stage.getWidth(), stage.getHeight());
            window.setPosition(0, 0, Align.bottomLeft);
            stage.addActor(window);
        }
    }

    public static void showFlash() {
        // toFront lifts the panel above actors added after construction, such as overlays from
        // showOverlay, before it is shown.
        if (flashPanel != null) {
            flashPanel.toFront();
            flashPanel.show();
        }
    }

    public static void hideFlash() {
        if (flashPanel != null) {
            flashPanel.hide();
        }
    }

    /**
     * Needs a constructed instance, because blocker and getInstance() are null before that. enabled
     * true hides the blocker; false shows it, and it then consumes every event it receives.
     */
    public static void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        blocker.setVisible(!enabled);
        // The world screen's stage receives the same flag through setCaptureEnabled, so both
        // stages switch together.
        getInstance().game.stage.setCaptureEnabled(enabled);
    }

    /**
     * Only the tab container is hidden; the labels, effect layers, flash panel and blocker keep
     * their own visibility.
     */
    public void toggleHidden() {
        hidden = !hidden;
        tabs.setVisible(!hidden);
    }

    public int getSelectedCount() {
        // Gives the layer value of whichever HUD getActiveTab selects.
        return getActiveTab().getLayer();
    }

    public HudBase getActiveTab() {
        // The setting is cast to Boolean: true selects the mobile HUD, anything else the desktop
        // one.
        return ((Boolean) (Settings.hudEnhancedMobileInterface.getValue())) ? tabs.mobileHud : tabs.desktopHud;
    }

    public void showMessage(String message) {
        showColoredMessage(message, Color.WHITE, 5000);
    }

    public void showColoredMessage(String message, Color color, int duration) {
        // Both HUD variants get the message whichever one is active. The control panel's info tab
        // is cast to OverviewPage, so the tab at infoTabIndex must be one.
        tabs.mobileHud.menuBar.addInfoMessage(message, color, duration);
        tabs.desktopHud.bottomBar.addInfoMessage(message, color, duration);
        OverviewPage overviewScrollFrame = (OverviewPage) tabs.controlPanelFrame.controlPanel.getTab(CPanel.infoTabIndex);
        overviewScrollFrame.setNotice(message);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The tab container is disposed after the stage's own disposal.
        tabs.dispose();
    }

    public static boolean isInputEnabled() {
        // Reflects the last setInputEnabled call, or true from the constructor.
        return inputEnabled;
    }
}
