/*
 * Scene2d stage that draws one map: layered groups for background windows, collectible objects,
 * tracers, actors, overlays and top widgets, set between the MapView background and foreground.
 * Each act frame steers toward the pointer, then either applies the eagle-mode zoom or plays the
 * queued camera animations, ticks the helper managers and updates which collectibles count as
 * visible. setScreen must run when the map changes: it sets the view size and eagle zoom, and
 * clears queued animations. Collectibles live in three linked structures, entities,
 * visibleEntities and entityTimers, which the add, remove and clear methods keep in step.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapStage extends BaseStage {
    private final List<CollectibleActor> entities;
    private final List<CollectibleActor> visibleEntities;
    /**
     * Holds the Clock.now() time at which each collectible came on screen; an entry exists only
     * while the collectible stays on screen.
     */
    private final Map<CollectibleActor, Long> entityTimers;
    private final long startTime;
    /**
     * Shared world-to-screen factor, written by ScalingViewport.update and read by rescaleGroup
     * and the eagle zoom.
     */
    public static float scale = 1.0f;
    /**
     * Camera animations are played one at a time from the front; while any remain, input stays
     * disabled and centerCamera is ignored.
     */
    private Queue<CameraAnimation> actions;
    public List<WorldActor> windows;
    private final Group backgroundLayer;
    private final Group objectLayer;
    private final Group actorLayer;
    public MapView hudTop;
    public Group hud;
    public OverlayFactory interactions;
    public EffectSpawner touchHandler;
    public TargetFinder gestureHandler;
    public AnyTargetLocker mapPanel;
    public MissileTargetLocker infoPanel;
    public List<TargetFollower> sidePanels;
    private final Group overlayLayer;
    private final Group topLayer;
    private final TracerLayer effects;
    private float viewWidth;
    private float viewHeight;
    /**
     * Camera zoom used in eagle mode; it stays 8 until a map size is known.
     */
    private float zoomTarget;
    WorldScreen game;
    public List<TeleportActor> buttons;
    private InputBlockListener captureBlocker;

    public MapStage(WorldScreen game1) {
        super(new ScalingViewport());
        this.zoomTarget = 8.0f;
        this.entities = new ArrayList();
        this.visibleEntities = new ArrayList();
        this.entityTimers = new HashMap();
        this.startTime = 0L;
        this.actions = new Queue();
        this.windows = new ArrayList();
        this.interactions = new OverlayFactory(this);
        this.touchHandler = new EffectSpawner(this);
        this.gestureHandler = new TargetFinder(this);
        this.sidePanels = new ArrayList();
        this.game = game1;
        // Map keys and touches go to MapInputListener in the normal phase, while
        // PushToTalkListener is a capture listener and sees events first.
        this.addListener(new MapInputListener(this.game));
        this.addCaptureListener(new PushToTalkListener(this.game));
        this.hudTop = new MapView(WorldScreen.playerShip);
        // Add order fixes draw order: map background, hud group, background windows, objects,
        // tracers, actors, overlays, map foreground, then top widgets.
        this.addActor(this.hudTop.getBackground());
        this.hud = new Group();
        this.addActor(this.hud);
        this.backgroundLayer = new Group();
        this.addActor(this.backgroundLayer);
        this.objectLayer = new Group();
        this.addActor(this.objectLayer);
        this.effects = new TracerLayer();
        this.addActor(this.effects);
        this.actorLayer = new Group();
        this.addActor(this.actorLayer);
        this.overlayLayer = new Group();
        this.addActor(this.overlayLayer);
        this.addActor(this.hudTop.getForeground());
        this.topLayer = new Group();
        this.addActor(this.topLayer);
        this.buttons = new ArrayList();
        // mapPanel is handed visibleEntities itself, so it shares the list that updateVisibility
        // keeps.
        this.mapPanel = new AnyTargetLocker(this.game, this.visibleEntities);
        this.addActor(this.mapPanel);
        // The two trackers sit in different layers, the first in the object layer and the second
        // in the top layer; both join sidePanels so setScreen can fade them out.
        this.addToObjectLayer(this.mapPanel.getTracker());
        this.infoPanel = new MissileTargetLocker(game1, game1.actors);
        this.addActor(this.infoPanel);
        this.addTopActor(this.infoPanel.getTracker());
        this.sidePanels.add(this.mapPanel.getTracker());
        this.sidePanels.add(this.infoPanel.getTracker());
        ((BooleanSetting) Settings.eagleMode).addListener((oldValue, newValue) -> {
            // Example: a 1000-high map with scale 1 on a 500-pixel back buffer gives a zoom of
            // 1000*1/500 - 0.5 = 1.5.
            this.zoomTarget = this.viewHeight * MapStage.scale / Gdx.graphics.getBackBufferHeight() - 0.5f;
            this.layoutLayers();
        });
    }

    @Override
    public void act(float delta) {
        // While a touch is held, the first pointer's screen position is unprojected into world
        // coordinates every frame, so steering follows even without move events.
        if (this.game.loaded && HudOverlay.isInputEnabled()) {
            Vector3 screen = new Vector3((float) Gdx.input.getX(0), (float) Gdx.input.getY(0), 0.0f);
            Vector3 world = this.getCamera().unproject(screen);
            WorldScreen.actionManager.pointerAt(world.x, world.y);
        }
        // In eagle mode the zoom is forced every frame and the queued animations are paused, not
        // played.
        if (Settings.eagleMode.getValue()) {
            ((OrthographicCamera) this.getCamera()).zoom = this.zoomTarget;
        } else {
            ((OrthographicCamera) this.getCamera()).zoom = 1.0f;
            if (!this.actions.isEmpty()) {
                // Input stays disabled while an animation plays and is enabled again only when the
                // queue empties. InputBlockListener and MapInputListener drop input while it is
                // disabled.
                HudOverlay.setInputEnabled(false);
                this.actions.first().advance(delta);
                // A finished animation is removed in the frame it finishes, and the next one
                // starts advancing on the following frame.
                if (this.actions.first().isFinished()) {
                    this.actions.removeFirst();
                }
                if (this.actions.isEmpty()) {
                    HudOverlay.setInputEnabled(true);
                }
            }
        }
        this.interactions.onValue(delta);
        this.touchHandler.onValue(delta);
        this.gestureHandler.onValue(delta);
        super.act(delta);
        this.hudTop.onValue(delta);
        this.actorLayer.getChildren().sort();
        this.updateVisibility();
    }

    public void addToActorLayer(Actor actor) {
        this.actorLayer.addActor(actor);
    }

    public void addBackgroundPanel(SpaceStation shipEntity) {
        this.addWindow(shipEntity);
    }

    /**
     * Trade station buttons open the trade panel through CaptureClickListener.
     */
    public void addTopWidget(TradeStationEntity entity) {
        this.addWindow(entity);
        this.topLayer.addActor(entity.getButton());
        entity.getButton().addListener(new CaptureClickListener(this));
    }

    public void addTopPanel(QuestStation entity) {
        this.addWindow(entity);
        this.topLayer.addActor(entity.getButton());
        // Quest station buttons open the quests tab of the control panel.
        entity.getButton().addListener(new TabClickListener3(this));
    }

    public void addButton(TeleportActor entity) {
        this.addWindow(entity);
        this.buttons.add(entity);
        this.topLayer.addActor(entity.getPointer());
        // The teleport actor moves to the back of the background layer, while its pointer goes
        // into the top layer.
        entity.toBack();
    }

    private void addTopActor(TargetFollower sidePanel) {
        this.topLayer.addActor(sidePanel);
    }

    @Override
    protected void registerResizeListener() {
        // Any change to the map scale resizes the stage to the current window size.
        this.resizeListener = (p1, p2) -> this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Settings.mapScale.addListener(this.resizeListener, false);
        ((BooleanSetting) Settings.eagleMode).addListener((oldValue, newValue) -> {
            // Leaving eagle mode resizes the stage; entering it does not.
            if (!newValue) {
                this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            }
        });
    }

    @Override
    protected void unregisterResizeListener() {
        Settings.mapScale.removeListener(this.resizeListener);
    }

    private void addWindow(WorldActor entity) {
        this.windows.add(entity);
        this.backgroundLayer.addActor(entity);
    }

    public void clearWindows() {
        Iterator iterator = this.windows.iterator();
        while (iterator.hasNext()) {
            WorldActor entity = (WorldActor) iterator.next();
            entity.remove();
        }
        this.windows.clear();
        this.buttons.clear();
    }

    public void centerCamera(float x, float y) {
        // Ignored while animations are queued, so that only the animations move the camera.
        if (!this.actions.isEmpty()) {
            return;
        }
        this.getViewport().getCamera().position.set(x, y, 0.0f);
        this.getViewport().getCamera().update();
    }

    public void addToOverlay(WorldActor entity) {
        this.overlayLayer.addActor(entity);
    }

    public void addToObjectLayer(WorldActor entity) {
        this.objectLayer.addActor(entity);
    }

    void addEffect(float fromX, float fromY, EngineSmokeStyle info) {
        this.effects.addTracer(fromX, fromY, info);
    }

    public void addMarker(int x, int y) {
        this.overlayLayer.addActor(new MapMarker(x, y));
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        this.layoutLayers();
        if (this.hudTop != null) {
            this.hudTop.resizeLayers(this.getWidth(), this.getHeight());
        }
    }

    public void layoutLayers() {
        // Every layer is rescaled except the hud group and the tracer layer.
        this.rescaleGroup(this.backgroundLayer);
        this.rescaleGroup(this.objectLayer);
        this.rescaleGroup(this.actorLayer);
        this.rescaleGroup(this.overlayLayer);
        this.rescaleGroup(this.topLayer);
    }

    public boolean isOnScreen(WorldActor entity) {
        if (entity == null) {
            return false;
        }
        // Only the entity's origin point is tested against the camera-centred view rectangle, so a
        // large entity that is partly on screen can count as off screen.
        ScaledViewport viewport = (ScaledViewport) this.getViewport();
        Rectangle tmp = Rectangle.tmp;
        float x = viewport.getCamera().position.x - viewport.getWorldWidth() / 2.0f;
        float y = viewport.getCamera().position.y - viewport.getWorldHeight() / 2.0f;
        float worldWidth = viewport.getWorldWidth();
        float worldHeight = viewport.getWorldHeight();
        // Example: a camera at (500, 400) with an 800 by 600 world gives the rectangle from (100,
        // 100) to (900, 700).
        tmp.set(x, y, worldWidth, worldHeight);
        return tmp.contains(entity.getX(), entity.getY());
    }

    // An entity joins the visible list once its on-screen timer has elapsed; leaving the screen resets it
    void updateVisibility() {
        CollectibleActor entity;
        Iterator iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            entity = (CollectibleActor) iterator.next();
            // onScreen here means that a timer exists, not the result of isOnScreen.
            boolean showNow = this.visibleEntities.contains(entity);
            boolean onScreen = this.entityTimers.containsKey(entity);
            if (this.isOnScreen(entity)) {
                if (!onScreen) {
                    // The first frame on screen only starts the timer; the entity can join the
                    // visible list on a later frame.
                    this.entityTimers.put(entity, Clock.now());
                } else if (!showNow) {
                    long a = this.startTime;
                    // startTime, which is always 0, is passed with the recorded time to
                    // Clock.hasElapsed to decide admission.
                    if (Clock.hasElapsed(a, this.entityTimers.get(entity))) {
                        this.visibleEntities.add(entity);
                    }
                }
            } else if (onScreen) {
                // Leaving the screen drops the entity from the visible list and discards its
                // timer, so coming back restarts the wait.
                if (showNow) {
                    this.visibleEntities.remove(entity);
                }
                this.entityTimers.remove(entity);
            }
        }
    }

    private void rescaleGroup(Group group) {
        if (group == null) {
            return;
        }
        Iterator iterator = group.getChildren().iterator();
        while (iterator.hasNext()) {
            WorldActor e;
            Actor child = (Actor) iterator.next();
            // Auto-aiming ships re-aim at their controller position multiplied by the current
            // scale.
            if (child instanceof ShipActor) {
                ShipActor mapObject = (ShipActor) child;
                if (mapObject.isAutoAim()) {
                    mapObject.steerToInstant(mapObject.controller.position.x * scale, mapObject.controller.position.y * scale);
                }
            }
            if (child instanceof WorldActor) {
                e = (WorldActor) child;
                // Each WorldActor has its stored world position set again after a scale change.
                e.setWorldPosition(e.getWorldX(), e.getWorldY());
            }
        }
    }

    /**
     * New entities join entities and the object layer but start without a timer, so they stay out
     * of the visible list until updateVisibility admits them.
     */
    public void addEntity(CollectibleActor entity) {
        this.entities.add(entity);
        this.objectLayer.addActor(entity);
    }

    public CollectibleActor findEntityById(int id) {
        for (CollectibleActor entity : this.entities) {
            // Linear search by getValue: the first match wins, and null means none was found.
            if (entity.getValue() == id) {
                return entity;
            }
        }
        return null;
    }

    public List<CollectibleActor> getEntities() {
        return this.entities;
    }

    /**
     * Maps a prefix to a type: U- gives 1, R- gives 2, E- gives 3, and anything else gives -1; a
     * null string throws.
     */
    public static int parseUnitType(String uids) {
        if (uids.startsWith("U-")) {
            return 1;
        }
        if (uids.startsWith("R-")) {
            return 2;
        }
        if (uids.startsWith("E-")) {
            return 3;
        }
        return -1;
    }

    public void removeEntity(int id) {
        CollectibleActor entity = this.findEntityById(id);
        if (entity != null) {
            // dismiss is called before the entity is taken out of the three tracking structures.
            entity.dismiss();
            this.entities.remove(entity);
            if (this.visibleEntities.contains(entity)) {
                this.visibleEntities.remove(entity);
            }
            if (this.entityTimers.containsKey(entity)) {
                this.entityTimers.remove(entity);
            }
        }
    }

    public void clearEntities() {
        Iterator iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            CollectibleActor entity = (CollectibleActor) iterator.next();
            entity.dismiss();
        }
        this.entities.clear();
        this.visibleEntities.clear();
        this.entityTimers.clear();
    }

    public void removeEntities(List<CollectibleActor> entities) {
        // Removes the passed entities from both lists first, then clears each one's timer and
        // dismisses it, including any entity this stage never tracked.
        this.entities.removeAll(entities);
        this.visibleEntities.removeAll(entities);
        Iterator iterator = entities.iterator();
        while (iterator.hasNext()) {
            CollectibleActor entity = (CollectibleActor) iterator.next();
            this.entityTimers.remove(entity);
            entity.dismiss();
        }
    }

    public void setScreen(int mapId, float mapWidth, float mapHeight) {
        this.viewWidth = mapWidth;
        this.viewHeight = mapHeight;
        ((ScalingViewport) this.getViewport()).enableBigZoom();
        // enableBigZoom has just recomputed MapStage.scale with the eagle offset, so zoomTarget
        // here uses that scale.
        this.zoomTarget = this.viewHeight * MapStage.scale / Gdx.graphics.getBackBufferHeight() - 0.5f;
        // Queued camera animations are discarded when the map changes.
        this.actions.clear();
        // A move to another map is reported only when a map is already shown.
        if (this.hudTop.getCurrentMap() != null) {
            AppContext.analytics.logMapMigration2(mapId);
        }
        this.hudTop.loadMap(mapId, mapWidth, mapHeight);
        this.game.hud.tabs.mobileHud.toolbar.setWorldSize(mapWidth, mapHeight);
        this.game.hud.tabs.minimapPanel.moveMinimap(mapWidth, mapHeight);
        this.game.hud.tabs.desktopHud.chatPanel.setMaxSize(mapWidth, mapHeight);
        Iterator iterator = this.sidePanels.iterator();
        while (iterator.hasNext()) {
            TargetFollower sidePanel = (TargetFollower) iterator.next();
            sidePanel.fadeOut(sidePanel, false);
        }
        // Publishes the new map id through the camera controller's intSignal last, after all views
        // are sized.
        WorldScreen.cameraController.events.intSignal.setValue(Integer.valueOf(mapId));
    }

    public void panCamera(Vector2 from, Vector2 to, float time) {
        // Queued behind any running animation; it starts once the earlier ones finish.
        this.actions.addLast(new CameraTween(this.getViewport().getCamera(), from, to, time));
    }

    public void moveCameraTo(Vector2 to, float time) {
        this.actions.addLast(new CameraPan(this.getViewport().getCamera(), to, time));
    }

    /**
     * Drops the queued camera animations, so the camera follows the ship again; like the end of
     * the queue in act, this gives input back.
     */
    public void resetCamera() {
        if (!this.actions.isEmpty()) {
            this.actions.clear();
            HudOverlay.setInputEnabled(true);
        }
    }

    public void setCaptureEnabled(boolean enabled) {
        // true removes the blocker; false installs one InputBlockListener, and repeated calls
        // never add a second.
        if (enabled) {
            if (this.captureBlocker != null) {
                this.getRoot().getCaptureListeners().removeValue(this.captureBlocker, false);
                this.captureBlocker = null;
            }
        } else if (this.captureBlocker == null) {
            this.captureBlocker = new InputBlockListener();
            this.addCaptureListener(this.captureBlocker);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        this.effects.dispose();
    }

    public float getViewWidth() {
        return this.viewWidth;
    }

    public float getViewHeight() {
        return this.viewHeight;
    }
}
