/*
 * Runs the tutorial step in which the player destroys the HUD's targetShip and scoutShip and then
 * two new chasers. Until both HUD targets fall, a capture listener blocks one knob child and a tap
 * hint shows on the side joystick; their destroyed flags report steps 4 and 5. When both fall, two
 * chasers spawn and head for the player. The first plays WALL_SHIELD and is marked inSafeZone
 * until the second is destroyed, and drag hints follow. finishCheck turns true once both chasers
 * are destroyed and starts collecting.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class MarkerTutorialStep extends TutorialStep {

    private ShipActor firstMarker;
    private ShipActor secondMarker;

    private BooleanValue bothReadyCheck;
    private BooleanValue finishCheck;
    private ChangeListener captureListener;

    /**
     * Needs the HUD's targetShip and scoutShip to exist already. setupFinish reads firstMarker,
     * which stays null until bothReadyCheck spawns the chasers.
     */
    public MarkerTutorialStep(WorldScreen game2, TutorialFlow info, TutorialOverlay overlay) {
        super(game2, info, overlay);

        setupListeners();
        setupFinish();
    }
    void setupListeners() {
        // Cancels changes on the knob's third child until both targets are destroyed; the
        // bothReadyCheck handler removes it.
        captureListener = new CaptureCancelListener(this);
        game.hud.tabs.mobileHud.sidePanel.getKnob().getChild(2).addCaptureListener(captureListener);

        // Any change in either target's destroyed flag decides again which progress step to send.
        getHud().targetShip.settings.destroyed.addChangeListener((source, newValue) -> updateHint());
        getHud().scoutShip.settings.destroyed.addChangeListener((source, newValue) -> updateHint());

        bothReadyCheck = addCondition(() -> getHud().targetShip.isDestroyed() && getHud().scoutShip.isDestroyed());
        bothReadyCheck.addChangeListener((source, value) -> {
            if (!value) {
                return;
            }
            // Both chasers are created here, so secondMarker is non-null from now on; onValue
            // checks for that before using it.
            firstMarker = createMarker(0);
            secondMarker = createMarker(1);
            // Once the second marker is destroyed, the first loses its effect and highlight and the
            // hand hint is hidden.
            secondMarker.settings.destroyed.addChangeListener((source1, newValue) -> {
                firstMarker.indicator.effects.stop(EffectManager2.WALL_SHIELD);
                firstMarker.settings.inSafeZone.setValue(false);
                TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_6);
                getOverlay().hand.hide();
            });
            firstMarker.settings.destroyed.addChangeListener((source1, newValue) -> {
                TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_7);
            });

            // The capture listener is lifted so the knob child works again.
            game.hud.tabs.mobileHud.sidePanel.getKnob().getChild(2).removeCaptureListener(captureListener);

            getOverlay().showText(S.TUTORIAL.TARGETS_DRAG_JOYSTICK_UPDATED);
            getOverlay().hand.hide();

            // The player's attack range drops to 0 for the rest of the step.
            WorldScreen.playerShip.settings.attackRange.setValue(0);
        });

    }

    void setupFinish() {
        // Stays false until bothReadyCheck has spawned the chasers.
        finishCheck = addCondition(() -> {
            if (firstMarker == null) {
                return false;
            }
            return firstMarker.isDestroyed() && secondMarker.isDestroyed();
        });
        finishCheck.addChangeListener((source, value) -> {
            getHud().startCollect();
        });
    }

    private void updateHint() {
        // Exactly one destroyed target sends step 4; both destroyed sends step 5.
        if (getHud().targetShip.isDestroyed() ^ getHud().scoutShip.isDestroyed()) {
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_4);
        }
        if (getHud().targetShip.isDestroyed() && getHud().scoutShip.isDestroyed()) {
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_5);
        }
    }

    /**
     * Each chaser gets attack range 450, full hull, speed 700, view range 1500 for index 0 or 1900
     * otherwise, the player as its target, and boost. Index 0 starts 2000 left of and 100 below
     * the player; index 1 starts 40 right and 2100 below.
     */
    private ShipActor createMarker(int index) {
        ShipActor marker = getHud().spawnChaser();
        marker.settings.attackRange.setValue(450);
        marker.settings.hull.setValue(marker.settings.maxHull.getValue());
        marker.settings.maxSpeed.setValue(700);
        marker.settings.viewRange.setValue(index == 0 ? 1500 : 1900);
        marker.setTarget(WorldScreen.playerShip);
        marker.enableBoost();
        if (index == 0) {
            marker.setWorldPosition(WorldScreen.playerShip.getWorldPosition().x - 2000, WorldScreen.playerShip.getWorldPosition().y - 100);
            // The vector from marker to player is cut to 1750 world units, scaled to stage units
            // and added to the stage position. With the player at (0, 0) and the marker at (-2000,
            // -100), the gap of about 2002.5 becomes about (1747.8, 87.4), so the move stops about
            // 252 units short.
            tmpVector.set(WorldScreen.playerShip.getWorldPosition()).sub(marker.getWorldPosition()).setLength(1750)
                    .scl(MapStage.scale).add(marker.getPosition());
            marker.controller.moveTo(tmpVector.x, tmpVector.y);
            // Only index 0 is shielded and marked inSafeZone; the second chaser's destroyed
            // listener lifts both.
            marker.indicator.effects.play(EffectManager2.WALL_SHIELD);
            marker.settings.inSafeZone.setValue(true);
        } else if (index == 1) {
            marker.setWorldPosition(WorldScreen.playerShip.getWorldPosition().x + 40, WorldScreen.playerShip.getWorldPosition().y - 2100);
            // The same rule applies to index 1: from (40, -2100), the gap of about 2100.4 shrinks
            // to 1750, stopping about 350 units short.
            tmpVector.set(WorldScreen.playerShip.getWorldPosition()).sub(marker.getWorldPosition()).setLength(1750)
                    .scl(MapStage.scale).add(marker.getPosition());
            marker.controller.moveTo(tmpVector.x, tmpVector.y);
        }
        return marker;
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);

        // Tap hint on the side joystick, replayed whenever the hand is idle, until both HUD
        // targets fall.
        if (!bothReadyCheck.getValue() && !getOverlay().hand.isAnimating()) {
            DraggableKnob dualJoystick = game.hud.tabs.mobileHud.sidePanel;
            tmpVector.set(dualJoystick.getKnob().getX(Align.center), dualJoystick.getKnob().getY(Align.center));
            dualJoystick.localToActorCoordinates(getOverlay().hand, tmpVector);

            getOverlay().hand.showAt(tmpVector.x - 250, tmpVector.y + 150, tmpVector.x, tmpVector.y).tap().show();
        }
        // Drag hints run only between spawning the chasers and finishing.
        if (!this.finishCheck.getValue() && bothReadyCheck.getValue() && secondMarker != null) {
            DraggableKnob dualJoystick = game.hud.tabs.mobileHud.sidePanel;
            tmpVector.set(dualJoystick.getKnob().getX(Align.center), dualJoystick.getKnob().getY(Align.center));
            dualJoystick.localToActorCoordinates(getOverlay().hand, tmpVector);

            if (!getOverlay().hand.isAnimating()) {
                // The drag hint points left once the second marker is destroyed, and down before
                // that.
                if (secondMarker.isDestroyed()) {
                    getOverlay().hand.showAt(tmpVector.x - 250, tmpVector.y + 150, tmpVector.x, tmpVector.y).press().moveTo(tmpVector.x - 80, tmpVector.y).show();
                } else {
                    getOverlay().hand.showAt(tmpVector.x - 150, tmpVector.y + 250, tmpVector.x, tmpVector.y).press().moveTo(tmpVector.x, tmpVector.y - 80).show();
                }
            }
        }

        // Until finish, the tracker is visible only while the player has no target.
        if (!this.finishCheck.getValue()) {
            game.stage.infoPanel.getTracker().setVisible(WorldScreen.playerShip.getTarget() == null);
        }
    }

    @Override
    public void start() {
        // Sets amounts 1 to 4 of primaryAmounts to 1000 each, and the player's speed to 700, hull
        // to 4 and view range to 1000.
        WorldScreen.userData.primaryAmounts.setAmount(1, 1000);
        WorldScreen.userData.primaryAmounts.setAmount(2, 1000);
        WorldScreen.userData.primaryAmounts.setAmount(3, 1000);
        WorldScreen.userData.primaryAmounts.setAmount(4, 1000);

        WorldScreen.playerShip.settings.maxSpeed.setValue(700);
        WorldScreen.playerShip.settings.hull.setValue(4);
        WorldScreen.playerShip.settings.viewRange.setValue(1000);
    }

    @Override
    public void showHint() {
        getOverlay().showText(S.TUTORIAL.TARGETS_PRESS_ON_JOYSTICK_UPDATED);
        // Fades the side joystick in from transparent over one second.
        game.hud.tabs.mobileHud.sidePanel.getColor().a = 0f;
        game.hud.tabs.mobileHud.sidePanel.setVisible(true);
        game.hud.tabs.mobileHud.sidePanel.addAction(Actions.alpha(1.0f, 1.0f));
    }
}
