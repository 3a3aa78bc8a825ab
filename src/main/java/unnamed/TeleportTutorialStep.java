/*
 * Runs the tutorial step that walks the player through opening the minimap, closing it, flying
 * back near spawnPosition and pressing the teleport. The three conditions chain: mapClosedCheck
 * can only be true after mapOpenedCheck, and nearTeleportCheck only after mapClosedCheck. Opening
 * the map swaps the minimap's first listener for a capture listener. It also spawns the teleport
 * marker, a point 360 below it, and an arrow from the player. Arriving within 400 stops the ship
 * and makes the teleport pointer clickable with a pulse hint. onValue drives the hand hints for
 * each stage.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification.MapObjectType;
import com.telnetia.wu.appwu.i18n.S;

public class TeleportTutorialStep extends TutorialStep {

    private BooleanValue mapOpenedCheck;
    private BooleanValue mapClosedCheck;
    private BooleanValue nearTeleportCheck;

    Circle zoneCircle = new Circle();
    TeleportActor teleportMarker;

    boolean teleportShown;
    long startTime;
    HandHintActor pulseEffect;


    private WorldActor teleportTarget;
    LocationArrow arrow;

    boolean mapZoomed;
    ClickListener originalMapListener;
    ClickListener captureListener;

    public TeleportTutorialStep(WorldScreen game2, TutorialFlow info, TutorialOverlay overlay) {
        super(game2, info, overlay);

        zoneCircle.setPosition(getHud().spawnPosition);
        zoneCircle.setRadius(750);

        // Expects the minimap's first listener to be a ClickListener, its child 2 a MinimapPanel2,
        // and that panel's child 1 a Group; otherwise these casts throw ClassCastException.
        originalMapListener = (ClickListener)game2.hud.tabs.minimapPanel.getListeners().get(0);
        MinimapPanel2 minimapPanel = (MinimapPanel2)game2.hud.tabs.minimapPanel.getChild(2);
        Group mapBG = (Group)(minimapPanel).getChild(1);
        captureListener = new MapTouchListener(this, minimapPanel, game2, mapBG);

        setupSteps();
    }

    void setupSteps() {
        // Each call adds fresh conditions; reset calls this again.
        setupMapOpen();
        setupMapClose();
        setupNearTeleport();
    }

    private void setupMapOpen() {
        mapOpenedCheck = addCondition(() -> game.hud.tabs.getCurrentFrame().equals(game.hud.tabs.minimapPanel));
        mapOpenedCheck.addChangeListener((source, value) -> {
            getOverlay().hand.hide();
            getOverlay().hideCurrent();
            spawnTeleport();
            // With the original click listener gone and the capture listener added, map touches go
            // to MapTouchListener.
            game.hud.tabs.minimapPanel.removeListener(originalMapListener);
            game.hud.tabs.minimapPanel.addCaptureListener(captureListener);
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_9);
        });
    }


    private void setupMapClose() {
        mapClosedCheck = addCondition(() -> {
            // False until the map has been opened, so the initial closed state does not count.
            if (!mapOpenedCheck.getValue()) {
                return false;
            }
            return !game.hud.tabs.getCurrentFrame().equals(game.hud.tabs.minimapPanel);
        });
        mapClosedCheck.addChangeListener((source, value) -> {
            if (!value) {
                return;
            }
            getOverlay().hand.hide();
            getOverlay().showText(S.TUTORIAL.FLYING_CLOSE_MAP);
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_11);
        });
    }

    private void setupNearTeleport() {
        nearTeleportCheck = addCondition(() -> {
            if (!mapClosedCheck.getValue()) {
                return false;
            }

            // Distance is in world units; 399 counts as near, 400 does not.
            float distance = WorldScreen.playerShip.getWorldPosition().dst(getHud().spawnPosition);
            if (distance < 400) {
                return true;
            }
            return false;
        });
        nearTeleportCheck.addChangeListener((source, value) -> {
            onTeleportReached();
            getOverlay().showText(S.TUTORIAL.NAVIGATION_TELEPORTATION);
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_12);
        });
    }

    private void spawnTeleport() {
        // The point is spawned 360 below spawnPosition, with the teleport marker itself at
        // spawnPosition.
        teleportTarget = spawnPoint(getHud().spawnPosition.x, getHud().spawnPosition.y - 360, 0.3f);

        teleportMarker = new TeleportActor(MapObjectType.NORMAL_TELEPORT, 0);
        teleportMarker.setWorldPosition(getHud().spawnPosition.x, getHud().spawnPosition.y);

        teleportMarker.getPointer().setVisible(false);

        game.stage.addButton(teleportMarker);


        // Fixed, non-pulsing arrow at full alpha and scale 1, pointing to the marker's stage
        // position.
        arrow = WorldScreen.playerShip.innerRing.linkToPoint(teleportMarker.getPosition()).setPulsing(false);
        arrow.getColor().a = 1f;
        arrow.setScale(1.0f);
    }

    private void onTeleportReached() {
        teleportTarget.remove();

        // Moving to its own position stops the ship where it is.
        WorldScreen.playerShip.controller.moveTo(WorldScreen.playerShip.getPosition().x, WorldScreen.playerShip.getPosition().y);

        teleportMarker.getPointer().setVisible(true);
        teleportMarker.getPointer().addListener(new TeleportClickListener3(this));
        // pulseEffect is assigned here; onValue only drives it while it has a parent.
        teleportMarker.getPointer().addActor(pulseEffect = new HandHintActor());
    }

    @Override
    public void reset() {
        super.reset();
        game.hud.tabs.showDefaultFrame();

        startTime = 0;
        teleportShown = false;
        mapZoomed = false;

        getHud().setPaused(false);
        // Windows are cleared only if a teleport marker was ever made.
        if (teleportMarker != null) {
            game.stage.clearWindows();
        }
        if (teleportTarget != null) {
            teleportTarget.remove();
        }
        if (arrow != null) {
            WorldScreen.playerShip.innerRing.removeLink(arrow);
        }

        // Conditions are rebuilt before tutorialShip is put back.
        setupSteps();

        // tutorialShip is placed at speechPosition in world units and told to move to the same
        // point in scaled units, so it stays put.
        getHud().tutorialShip.setWorldPosition(getHud().speechPosition.x, getHud().speechPosition.y);
        getHud().tutorialShip.controller.moveTo(getHud().speechPosition.x * MapStage.scale, getHud().speechPosition.y * MapStage.scale);
        // x spans farPosition +/- 1300, y from -1300 to +700.
        getHud().zone.set(getHud().farPosition.x - 1300, getHud().farPosition.y - 1300, 2600, 2000);

        getOverlay().showText(S.TUTORIAL.FLYING_RADAR_WIDGET);
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);

        // Before the map opens, a tap hint starts 250 left of and 300 below the radar widget
        // centre.
        if (!mapOpenedCheck.getValue()) {
            RadarWidget radarWidget = game.hud.tabs.mobileHud.toolbar;

            if (!getOverlay().hand.isAnimating()) {
                tmpVector.set(radarWidget.getX(Align.center), radarWidget.getY(Align.center));
                getOverlay().hand.showAt(tmpVector.x - 250, tmpVector.y - 300, tmpVector.x, tmpVector.y).tap().show();
            }
        }
        if (mapOpenedCheck.getValue() && !getOverlay().hand.isAnimating() && !mapClosedCheck.getValue()) {
            if (!mapZoomed) {
                MinimapPanel2 minimapPanel = (MinimapPanel2)game.hud.tabs.minimapPanel.getChild(2);
                Group mapBG = (Group)(minimapPanel).getChild(1);

                // spawnPosition is mapped into the map background's local space with y flipped.
                // With a 1000 by 1000 background, a max size of 10000 by 10000 and spawnPosition
                // (2500, 4000), the point is (250, 600).
                tmpVector.set(getHud().spawnPosition.x * mapBG.getWidth() / minimapPanel.getMaxWidth(), mapBG.getHeight() - getHud().spawnPosition.y * mapBG.getHeight() / minimapPanel.getMaxHeight());
                mapBG.localToScreenCoordinates(tmpVector);
                // The screen y is flipped against the screen height before conversion into the
                // hand's space.
                tmpVector.y = Gdx.graphics.getHeight() - tmpVector.y;

                getOverlay().hand.screenToLocalCoordinates(tmpVector);

                getOverlay().hand.showAt(tmpVector.x + 250, tmpVector.y + 250, tmpVector.x, tmpVector.y + 5).tap().show();
            } else {
                // Once mapZoomed is set, the tap goes to a point a quarter of the width not
                // covered by the scaled map, at mid height.
                MinimapPanel2 minimapPanel = (MinimapPanel2)game.hud.tabs.minimapPanel.getChild(2);

                tmpVector.set((getOverlay().hand.getWidth() - minimapPanel.getScaledWidth()) / 4f, getOverlay().hand.getHeight() / 2f);
                getOverlay().hand.showAt(tmpVector.x + 250, tmpVector.y - 100, tmpVector.x, tmpVector.y).tap().show();
            }
        }
        // The teleport pulse takes the pointer's centre, a 1 by 1 size and the opposite of the
        // pointer's rotation, so the hint is not turned with the pointer; it replays whenever
        // idle.
        if (nearTeleportCheck.getValue() && !teleportShown) {
            if (pulseEffect != null && pulseEffect.hasParent()) {
                pulseEffect.setSize(1, 1);
                pulseEffect.setPosition(teleportMarker.getPointer().getWidth() / 2,
                        teleportMarker.getPointer().getHeight() / 2);
                pulseEffect.setRotation(-teleportMarker.getPointer().getRotation());

                if (!pulseEffect.isAnimating()) {
                    pulseEffect.showAt(-250, -250, 0, 0).tap().show();
                }
            }
        }

        // Once teleportShown is set, the panel is hidden when Clock reports 2000 elapsed since
        // startTime. The flag is then cleared so this runs once.
        if (teleportShown && Clock.hasElapsed(2000, startTime)) {
            getOverlay().hideActor(getOverlay().panel);
            teleportShown = false;
        }
    }

    @Override
    public void start() {
        // Makes the radar widget touchable so the map can be opened.
        game.hud.tabs.mobileHud.toolbar.setTouchable(Touchable.enabled);
    }

    @Override
    public void showHint() {
        getOverlay().hand.hide();
        getOverlay().showText(S.TUTORIAL.FLYING_RADAR_WIDGET);
    }
}
