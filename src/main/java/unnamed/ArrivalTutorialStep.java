package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Tutorial step: fly to targetPoint with the joystick, then activate the two HUD targets spawned
 * near the base.
 */
public class ArrivalTutorialStep extends TutorialStep {

    Entity arrowTarget;
    LocationArrow arrow;
    private BooleanValue arrivalCheck;
    private BooleanValue closeCheck;
    /**
     * Seconds without arrival before the overlay pulse offers a restart or the hint.
     */
    private final float HOLD_DURATION = 45.0f;

    float holdTime = 0;
    boolean holdTriggered = false;
    boolean dismissed = false;
    private ClickListener touchListener;

    public ArrivalTutorialStep(Game2 game2, TutorialInfo info, TutorialOverlay overlay) {
        super(game2, info, overlay);

        // Sends step 2 on the first joystick touch, then removes itself.
        game2.ui.panels.controls.joystick.addListener(new FirstTouchListener(this, game2));

        setupSteps();
    }

    private void setupSteps() {
        Game2.actionManager.jumpTo(Game2.playerShip.getPosition().x + 750, Game2.playerShip.getPosition().y + 350);

        touchListener = new DismissTouchListener(this);
        game.ui.panels.controls.joystick.addListener(touchListener);

        ShowArrowAction showArrow = new ShowArrowAction(this);
        // The joystick and arrow appear 3 s after setup.
        getOverlay().addAction(Actions.sequence(Actions.delay(3.0f), showArrow));

        // baseObject must exist first: both markers are placed relative to it and target it.
        getHud().baseObject = showSpeechAt(getHud().baseSpawnPoint);
        getHud().firstTarget = createMarker(0);
        getHud().secondTarget = createMarker(1);

        setupArrival();
        setupProximity();
    }

    private void setupArrival() {
        // Within 350 counts as arrived; closeCheck needs 50, so arrival always fires first.
        arrivalCheck = addCondition(() -> Game2.playerShip.getWorldPosition().dst(getHud().targetPoint) < 350);
        arrivalCheck.addChangeListener((source, value) -> {
            if (!value) {
                return;
            }
            getHud().setArrived(true);

            Game2.playerShip.innerRing.removeArrow(arrow);
            // arrowTarget is set by ShowArrowAction after the 3 s delay, so arrival has to come
            // after it.
            arrowTarget.remove();

            // targetPoint is in world units; moveTo takes scaled units.
            Game2.actionManager.moveTo(getHud().targetPoint.x * MapInfo.scale, getHud().targetPoint.y * MapInfo.scale);
        });
    }

    private void setupProximity() {
        closeCheck = addCondition(() -> Game2.playerShip.getWorldPosition().dst(getHud().targetPoint) < 50);
        closeCheck.addChangeListener((source, value) -> {
            if (!value) {
                return;
            }
            getHud().onPointReached();
            Game2.playerShip.outerRing.addTarget(getHud().firstTarget);
            Game2.playerShip.outerRing.addTarget(getHud().secondTarget);
            getHud().activateTargets();

            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_3);
            getOverlay().hand.hide();
        });
    }


    private MapObject createMarker(int index) {
        MapObject marker = null;
        if(index == 0){
            // index must be 0 or 1; other values leave marker null. First marker: 100 left of and
            // 350 below the base; second: 350 right and 20 above.
            marker = spawnShip(getHud().baseObject.getWorldPosition().x - 100, getHud().baseObject.getWorldPosition().y - 350, null);
        }else if (index == 1) {
            marker = spawnShip(getHud().baseObject.getWorldPosition().x + 350, getHud().baseObject.getWorldPosition().y + 20, null);
        }
        marker.settings.health.set(marker.getHealth());
        marker.settings.speed.set(700f);
        marker.settings.viewRange.set(index == 0 ? 1500 : 1900);
        marker.setTarget(getHud().baseObject);
        marker.enableBoost();

        // Kept off the outer ring until closeCheck adds both.
        Game2.playerShip.outerRing.removeTarget(marker);
        return marker;
    }

    @Override
    public void reset() {
        super.reset();
        // Tears down what setupSteps built and runs it again; hasParent checks skip actors already
        // removed.
        Game2.playerShip.setTarget((MapObject) null);
        holdTime = 0;
        dismissed = false;
        if (arrowTarget.hasParent()) {
            arrowTarget.remove();
        }
        // The listener may already have removed itself on a touch.
        if (game.ui.panels.controls.joystick.getListeners().contains(touchListener, false)) {
            game.ui.panels.controls.joystick.removeListener(touchListener);
        }

        if (getHud().baseObject.hasParent()) {
            getHud().baseObject.remove();
            game.entities.remove(getHud().baseObject);
        }
        Game2.playerShip.innerRing.removeArrow(arrow);
        if (getHud().firstTarget.hasParent()) {
            getHud().firstTarget.remove();
            game.entities.remove(getHud().firstTarget);
            Game2.playerShip.outerRing.removeTarget(getHud().firstTarget);
        }
        if (getHud().secondTarget.hasParent()) {
            getHud().secondTarget.remove();
            game.entities.remove(getHud().secondTarget);
            Game2.playerShip.outerRing.removeTarget(getHud().secondTarget);
        }

        // ShowArrowAction shows the joystick again after the delay.
        game.ui.panels.controls.dualJoystick.setVisible(false);
        game.ui.panels.controls.joystick.setVisible(false);
        getHud().setArrived(false);
        setupSteps();
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);

        // Counts from start or the last reset; FinishAction and CompleteAction zero it.
        holdTime += delta;

        // The drag hint repeats until arrival or the first joystick touch.
        if (!arrivalCheck.getValue() && !dismissed && game.ui.panels.controls.joystick.isVisible() && !getOverlay().hand.isAnimating()) {
            Joystick joystick = game.ui.panels.controls.joystick;

            tmpVector.set(joystick.getKnob().getX(Align.center), joystick.getKnob().getY(Align.center));
            joystick.localToActorCoordinates(getOverlay().hand, tmpVector);
            getOverlay().hand.showAt(tmpVector.x - 250, tmpVector.y + 250, tmpVector.x, tmpVector.y).press().moveTo(tmpVector.x + 150, tmpVector.y).show();
        }

        // holdTriggered blocks a repeat until FinishAction clears it.
        if (holdTime >= HOLD_DURATION && !holdTriggered) {
            if (!arrivalCheck.getValue() && !getHud().isBusy()) {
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
        Game2.actionManager.jumpTo(Game2.playerShip.getPosition().x + 750, Game2.playerShip.getPosition().y + 350);
    }

    @Override
    public void showHint() {
        getHud().onHintShown();
        getOverlay().showActor(getOverlay().panel);
        getOverlay().showText(S.TUTORIAL.FLYING_FIRST_STEP_UPDATED);
    }
}
