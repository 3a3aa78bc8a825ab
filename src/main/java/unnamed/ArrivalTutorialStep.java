/*
 * Runs the tutorial step in which the player flies to farPosition using the right joystick. Setup
 * sends the ship off, registers a dismiss listener and schedules ShowArrowAction for three seconds
 * later. It also spawns tutorialShip and two chaser markers placed around it. Two distance
 * conditions then take over. Under 350 world units from farPosition, touch is blocked and the ship
 * is steered onto the point. Under 50, touch returns and both markers are linked and started.
 * onValue shows the drag hint and, after HOLD_DURATION without arrival, hands FinishAction and
 * CompleteAction to the overlay's pulse.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Tutorial step: fly to farPosition with the joystick, then activate the two HUD targets spawned
 * near the base.
 */
public class ArrivalTutorialStep extends TutorialStep {

    /**
     * Point actor that ShowArrowAction spawns at farPosition; it stays null until that delayed
     * action runs.
     */
    WorldActor arrowTarget;
    LocationArrow arrow;
    private BooleanValue arrivalCheck;
    private BooleanValue closeCheck;
    /**
     * Total of onValue deltas after which the restart prompt is offered, in the units of that
     * delta.
     */
    private final float HOLD_DURATION = 45.0f;

    /**
     * Sum of the deltas passed to onValue; reset() and both pulse actions set it back to 0.
     */
    float holdTime = 0;
    /**
     * Latches the timeout so it fires once; only FinishAction clears it.
     */
    boolean holdTriggered = false;
    /**
     * Set by DismissTouchListener on the first touch of the joystick, which stops the drag hint
     * until reset.
     */
    boolean dismissed = false;
    private ClickListener touchListener;

    public ArrivalTutorialStep(WorldScreen game2, TutorialFlow info, TutorialOverlay overlay) {
        super(game2, info, overlay);

        // Added only here and not in setupSteps, so its step-2 report happens on the first
        // joystick touch and reset does not rearm it.
        game2.hud.tabs.mobileHud.rightPanel.addListener(new FirstTouchListener(this, game2));

        setupSteps();
    }

    private void setupSteps() {
        // Sends the ship 750 right and 350 up of its stage position; from (100, 200) it heads for
        // (850, 550).
        WorldScreen.actionManager.moveTo(WorldScreen.playerShip.getPosition().x + 750, WorldScreen.playerShip.getPosition().y + 350);

        // A fresh dismiss listener is made on each setup; reset removes any one still attached
        // before this runs again.
        touchListener = new DismissTouchListener(this);
        game.hud.tabs.mobileHud.rightPanel.addListener(touchListener);

        ShowArrowAction showArrow = new ShowArrowAction(this);
        // Runs on the overlay, so the joystick and arrow appear three seconds after setup.
        getOverlay().addAction(Actions.sequence(Actions.delay(3.0f), showArrow));

        // tutorialShip must exist first: both markers are placed relative to it and target it.
        getHud().tutorialShip = showSpeechAt(getHud().speechPosition);
        getHud().targetShip = createMarker(0);
        getHud().scoutShip = createMarker(1);

        setupArrival();
        setupProximity();
    }

    private void setupArrival() {
        // The 350 radius is wider than closeCheck's 50, so a ship flying in crosses this one
        // first.
        arrivalCheck = addCondition(() -> WorldScreen.playerShip.getWorldPosition().dst(getHud().farPosition) < 350);
        arrivalCheck.addChangeListener((source, value) -> {
            // Only the switch to true acts; a later false is ignored.
            if (!value) {
                return;
            }
            // Blocks touch while the ship is steered the rest of the way; closeCheck unblocks it.
            getHud().setTouchBlocked(true);

            // Relies on ShowArrowAction having already set arrow and arrowTarget.
            WorldScreen.playerShip.innerRing.removeLink(arrow);
            arrowTarget.remove();

            // farPosition is in world units; moveTo takes scaled units.
            WorldScreen.actionManager.moveTo(getHud().farPosition.x * MapStage.scale, getHud().farPosition.y * MapStage.scale);
        });
    }

    private void setupProximity() {
        closeCheck = addCondition(() -> WorldScreen.playerShip.getWorldPosition().dst(getHud().farPosition) < 50);
        closeCheck.addChangeListener((source, value) -> {
            if (!value) {
                return;
            }
            getHud().setTouchBlocked(false);
            // Puts both markers back on the outer ring that createMarker unlinked them from, then
            // starts them.
            WorldScreen.playerShip.outerRing.linkToShip(getHud().targetShip);
            WorldScreen.playerShip.outerRing.linkToShip(getHud().scoutShip);
            getHud().startMarkers();

            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_3);
            getOverlay().hand.hide();
        });
    }


    /**
     * Only indices 0 and 1 place a marker. Index 0 goes 100 left of and 350 below tutorialShip,
     * with view range 1500. Index 1 goes 350 right and 20 above, with 1900. Both get full hull,
     * speed 700, boost and tutorialShip as their target.
     */
    private ShipActor createMarker(int index) {
        ShipActor marker = null;
        if(index == 0){
            marker = getHud().spawnChaser();
            marker.setWorldPosition(getHud().tutorialShip.getWorldPosition().x - 100, getHud().tutorialShip.getWorldPosition().y - 350);
        }else if (index == 1) {
            marker = getHud().spawnChaser();
            marker.setWorldPosition(getHud().tutorialShip.getWorldPosition().x + 350, getHud().tutorialShip.getWorldPosition().y + 20);
        }
        marker.settings.hull.setValue(marker.settings.maxHull.getValue());
        marker.settings.maxSpeed.setValue(700);
        marker.settings.viewRange.setValue(index == 0 ? 1500 : 1900);
        marker.setTarget(getHud().tutorialShip);
        marker.enableBoost();

        // Kept off the outer ring until closeCheck links it.
        WorldScreen.playerShip.outerRing.unlinkActor(marker);
        return marker;
    }

    @Override
    public void reset() {
        // Undoes everything setupSteps built, then builds it again; holdTriggered is left for
        // FinishAction to clear.
        super.reset();
        WorldScreen.playerShip.setTarget((ShipActor) null);
        holdTime = 0;
        dismissed = false;
        if (arrowTarget.hasParent()) {
            arrowTarget.remove();
        }
        // Array.contains with identity false compares by equals; the listener may already have
        // removed itself on touch.
        if (game.hud.tabs.mobileHud.rightPanel.getListeners().contains(touchListener, false)) {
            game.hud.tabs.mobileHud.rightPanel.removeListener(touchListener);
        }

        // Each spawned ship is removed from its parent and from game.actors only if it is still on
        // stage.
        if (getHud().tutorialShip.hasParent()) {
            getHud().tutorialShip.remove();
            game.actors.remove(getHud().tutorialShip);
        }
        WorldScreen.playerShip.innerRing.removeLink(arrow);
        if (getHud().targetShip.hasParent()) {
            getHud().targetShip.remove();
            game.actors.remove(getHud().targetShip);
            WorldScreen.playerShip.outerRing.unlinkActor(getHud().targetShip);
        }
        if (getHud().scoutShip.hasParent()) {
            getHud().scoutShip.remove();
            game.actors.remove(getHud().scoutShip);
            WorldScreen.playerShip.outerRing.unlinkActor(getHud().scoutShip);
        }

        // Both joysticks are hidden so ShowArrowAction can fade the right one in again.
        game.hud.tabs.mobileHud.sidePanel.setVisible(false);
        game.hud.tabs.mobileHud.rightPanel.setVisible(false);
        getHud().setTouchBlocked(false);
        // Recreates the dismiss listener, the delayed arrow, tutorialShip, both markers and both
        // conditions.
        setupSteps();
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);

        holdTime += delta;

        // The hint replays each time the hand finishes animating, but only before arrival, before
        // the first touch, and once the joystick is visible.
        if (!arrivalCheck.getValue() && !dismissed && game.hud.tabs.mobileHud.rightPanel.isVisible() && !getOverlay().hand.isAnimating()) {
            DraggableKnob joystick = game.hud.tabs.mobileHud.rightPanel;

            // The knob centre is mapped into the hand's space; the hand starts 250 left of and 250
            // above it, presses, and drags 150 right.
            tmpVector.set(joystick.getKnob().getX(Align.center), joystick.getKnob().getY(Align.center));
            joystick.localToActorCoordinates(getOverlay().hand, tmpVector);
            getOverlay().hand.showAt(tmpVector.x - 250, tmpVector.y + 250, tmpVector.x, tmpVector.y).press().moveTo(tmpVector.x + 150, tmpVector.y).show();
        }

        // With a delta of 1/60 per call, 45 is reached after 2700 calls.
        if (holdTime >= HOLD_DURATION && !holdTriggered) {
            // If the player has arrived or is out of the zone, nothing latches and the test
            // repeats on the next call.
            if (!arrivalCheck.getValue() && !getHud().isOutOfZone()) {
                holdTriggered = true;

                getHud().setPaused(true);
                FinishAction finishAction = new FinishAction(this);
                CompleteAction completeAction = new CompleteAction(this);
                getOverlay().hideActor(getOverlay().panel);
                getOverlay().pulse(finishAction, completeAction);
            }
        }
    }

    @Override
    public void start() {
        // Same move as at setup, so a restarted step heads the ship off again.
        WorldScreen.actionManager.moveTo(WorldScreen.playerShip.getPosition().x + 750, WorldScreen.playerShip.getPosition().y + 350);
    }

    @Override
    public void showHint() {
        getHud().showWorldUi();
        getOverlay().showActor(getOverlay().panel);
        getOverlay().showText(S.TUTORIAL.FLYING_FIRST_STEP_UPDATED);
    }
}
