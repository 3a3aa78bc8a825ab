/*
 * Runs the in-world tutorial. The constructor adds an overlay, boosts and hides the player ship,
 * sets currencies, strips the mobile HUD down and empties every container slot, then starts the
 * arrival step. Steps change through setStep, either directly or via an overlay pulse carrying a
 * start action and an activate action. Each onValue call forwards the delta to the current step,
 * resets the step when the player leaves the zone, and switches to the login screen once finished
 * is set. Spawn helpers add enemy and freighter ships and pickups.
 */
package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telnetia.wu.appwu.i18n.S;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tutorial sequence and its steps
 */

public class TutorialFlow implements FloatCallback {
    /**
     * The player ship is placed here at start and on every reset; the point lies inside zone.
     */
    public Vector2 startPosition = new Vector2(4000, 2220);
    public Vector2 farPosition = new Vector2(5900, 2770);
    /**
     * Derived from farPosition: speech at (6200, 2770) and spawn at (6050, 5270), which is above
     * the zone's top edge of 4150.
     */
    public Vector2 speechPosition = new Vector2(farPosition).add(300, 0);
    public Vector2 spawnPosition = new Vector2(farPosition).add(150, 2500);
    /**
     * Spans x 3700 to 7700 and y 1350 to 4150.
     */
    public Rectangle zone = new Rectangle(3700, 1350, 4000, 2800);

    private MainGame game;

    public ShipActor tutorialShip;
    public ShipActor targetShip;
    public ShipActor scoutShip;
    public ArrayList<CollectibleActor> pickups = new ArrayList<>();

    final WorldScreen screen;
    TutorialStep currentStep;
    TutorialOverlay overlay;

    /**
     * Incremented once per pickup of either kind, giving each a distinct value that the pickup
     * uses to remove its own entity.
     */
    private int pickupCounter;

    boolean finished;
    /**
     * Set on leaving the zone and cleared only by the reset action, so one exit triggers one
     * reset.
     */
    boolean outOfZone;
    private boolean paused;
    private boolean locked;

    public TutorialFlow(WorldScreen screen, MainGame game) {
        this.screen = screen;
        this.game = game;

        // setup overlay
        overlay = new TutorialOverlay(this, screen);
        screen.hud.addActor(overlay);
        // Brought to front so the overlay draws above the HUD tabs added earlier.
        overlay.toFront();

        // boost player stats
        WorldScreen.playerShip.settings.hull.setValue(80000);
        WorldScreen.playerShip.settings.shieldPoints.setValue(100000);
        WorldScreen.playerShip.settings.maxHull.setValue(80000);
        WorldScreen.playerShip.settings.maxShieldPoints.setValue(100000);
        WorldScreen.playerShip.setWorldPosition(startPosition.x, startPosition.y);
        screen.hud.tabs.setVisible(false);
        WorldScreen.playerShip.setVisible(false);
        WorldScreen.playerShip.settings.maxSpeed.setValue(400);
        WorldScreen.sessionData.platinum.setValue(3000L);
        WorldScreen.sessionData.bitcoin.setValue(1000L);
        // Refreshed after both currencies are set so the panel shows the new values.
        screen.hud.tabs.desktopHud.partyPanel.refreshValues();

        // main panel outfit
        screen.hud.tabs.mobileHud.rightPanel.setVisible(false);
        screen.hud.tabs.mobileHud.toolbar.setVisible(true);
        screen.hud.tabs.mobileHud.cpanelButton.setVisible(false);
        screen.hud.tabs.mobileHud.banner.setVisible(false);
        screen.hud.tabs.mobileHud.fadeOverlay.setVisible(false);
        screen.hud.tabs.mobileHud.highlight.setVisible(false);
        screen.hud.tabs.mobileHud.extPanelButton.setVisible(false);
        // The map, chat, storage, repair, merge and sell buttons are container slots in this HUD;
        // they are emptied below.
        screen.hud.tabs.mobileHud.extPanelButton.setTouchable(Touchable.disabled);
        screen.hud.tabs.mobileHud.highlight.setTouchable(Touchable.enabled);
        screen.hud.tabs.mobileHud.toolbar.setTouchable(Touchable.disabled);

        // init containers
        WorldScreen.playerShip.settings.activeConfiguration.setValue(1);
        // Each slot receives the NO_CONTAINER entry, so no container action is reachable during
        // the tutorial.
        for (ContainerSlot slot : screen.hud.tabs.mobileHud.actorFactory.getSlots()) {
            screen.hud.tabs.mobileHud.actorFactory.assign(slot, SlotType.NO_CONTAINER.getContainer());
        }

        // Layout is invalidated after all visibility and slot changes.
        screen.hud.tabs.invalidateHierarchy();

        // start first step
        startArrival();
    }

    private void setStep(TutorialStep step, boolean pulse) {
        // With pulse, starting the step and making it current are deferred to the two actions
        // handed to the overlay; without pulse, all three happen immediately.
        if (pulse) {
            StepStartAction startAction = new StepStartAction(this, step);
            StepActivateAction activateAction = new StepActivateAction(this, step);

            overlay.pulse(startAction, activateAction);
        } else {
            this.currentStep = step;
            step.start();
            step.showHint();
        }
    }

    @Override
    public void onValue(float delta) {
        // Null between pulsed steps and after finishing, when no step gets updates.
        if (currentStep != null) {
            currentStep.onValue(delta);
        }

        // The flag makes this fire once per exit, and paused skips the check entirely; the panel
        // is hidden while the reset pulse runs.
        if (!zone.contains(WorldScreen.playerShip.getWorldPosition()) && !outOfZone && !paused) {
            outOfZone = true;

            ResetStepAction resetAction = new ResetStepAction(this);
            ShowPanelAction showAction = new ShowPanelAction(this);
            overlay.hideActor(overlay.panel);
            overlay.pulse(resetAction, showAction);
        }

        // Either finish path sets this flag, so the tutorial is marked done and the login screen
        // is set on the next onValue after it.
        if (finished) {
            Settings.tutorialDone.setValue(true);
            game.setScreen(new LoginScreen(game));
        }
    }

    /**
     * Finishing is deferred: the flag is set only by the action attached to the congratulation
     * text.
     */
    public void complete() {
        FinishTutorialAction finishAction = new FinishTutorialAction(this);
        overlay.hideActor(overlay.panel);
        overlay.showTextWithCallback(S.G.CONGRATULATIONS, S.TUTORIAL.CONCLUSION, finishAction);
    }

    /**
     * Immediate exit: marks finished without the conclusion text and runs the skip routine instead
     * of the finish routine.
     */
    public void finish() {
        currentStep = null;
        finished = true;

        TutorialSteps.skipTutorial();
    }

    /**
     * Only the right panel's touch changes; the HUD is unfocused either way.
     */
    public void setTouchBlocked(boolean blocked) {
        screen.hud.tabs.mobileHud.rightPanel.setTouchable(blocked ? Touchable.disabled : Touchable.enabled);
        screen.hud.unfocusAll();
    }

    public void showWorldUi() {
        screen.hud.tabs.setVisible(true);
        WorldScreen.playerShip.setVisible(true);

        // Alpha is zeroed after making them visible, so both fade from 0 to 1 over half a second.
        screen.hud.tabs.getColor().a = 0.0f;
        WorldScreen.playerShip.getColor().a = 0.0f;

        screen.hud.tabs.addAction(Actions.alpha(1, 0.5f));
        WorldScreen.playerShip.addAction(Actions.alpha(1, 0.5f));
    }

    public void hideWorldUi() {
        screen.hud.tabs.setVisible(false);
        WorldScreen.playerShip.setVisible(false);
    }

    public void hideOverlayButton() {
        overlay.hideButton();
    }

    public void resetPlayer() {
        WorldScreen.playerShip.setWorldPosition(startPosition.x, startPosition.y);
        WorldScreen.playerShip.controller.moveTo(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY());

        // Resetting always hides the tabs and ship; ShowPanelAction fades them back in.
        hideWorldUi();
    }

    public void startArrival() {
        // Only this first step goes through the overlay pulse; the later start methods switch
        // immediately.
        setStep(new ArrivalTutorialStep(screen, this, overlay), true);
    }

    public void startMarkers() {
        setStep(new MarkerTutorialStep(screen, this, overlay), false);
    }

    public void startCollect() {
        setStep(new CollectResourcesTutorialStep(screen, this, overlay), false);
    }

    public void startTeleport() {
        setStep(new TeleportTutorialStep(screen, this, overlay), false);
    }

    /**
     * ChasingShip's act fires at a ship target in range while controlled; the player ship is then
     * brought to front so it draws above the chaser.
     */
    public ShipActor spawnChaser() {
        ShipActor chaser = new ChasingShip(this, screen);
        chaser.equip(130);
        chaser.settings.maxSpeed.setValue(450);
        chaser.settings.hull.setValue(10500);
        chaser.settings.maxHull.setValue(10500);
        chaser.settings.name.setValue("-=Enemy=-");
        // Relation 1 makes the chaser an enemy (red, lockable) and 2 the freighter a friend.
        chaser.settings.relation.setValue(1);

        chaser.addInputListeners(WorldScreen.actionManager);
        screen.actors.add(chaser);
        screen.stage.addToActorLayer((Actor) chaser);
        chaser.setZIndex(200);
        WorldScreen.playerShip.toFront();

        // remove user triggered action
        Iterator<EventListener> iterator = chaser.getListeners().iterator();
        while (iterator.hasNext()) {
            EventListener listener = iterator.next();
            if (listener instanceof ShipDragListener || listener instanceof ShipTouchListener) {
                iterator.remove();
            }
        }

        return chaser;
    }

    public ShipActor spawnFreighter() {
        // Max speed 0 keeps the freighter still; its z-index of 300 is above the chaser's 200.
        ShipActor ship = new ShipActor(screen);
        ship.equip(2100);
        ship.settings.maxSpeed.setValue(0);
        ship.settings.hull.setValue(250000);
        ship.settings.maxHull.setValue(250000);
        ship.settings.name.setValue("-=Freighter=-");
        ship.settings.relation.setValue(2);

        ship.addInputListeners(WorldScreen.actionManager);
        screen.actors.add(ship);
        screen.stage.addToActorLayer((Actor) ship);
        ship.setZIndex(300);
        WorldScreen.playerShip.toFront();

        // remove user triggered action
        Iterator<EventListener> iterator = ship.getListeners().iterator();
        while (iterator.hasNext()) {
            EventListener listener = iterator.next();
            if (listener instanceof ShipDragListener || listener instanceof ShipTouchListener) {
                iterator.remove();
            }
        }
        return ship;
    }

    public CollectibleActor spawnCreditsPickup() {
        CollectibleActor pickup = new CreditsPickup(this);
        // Post-increment: the first pickup gets 0 and the next gets 1, counting across both kinds.
        pickup.setValue(pickupCounter++);
        screen.stage.addEntity(pickup);
        pickup.addListener(new TouchHandler(pickup));
        pickup.setZIndex(50);
        // The pickup unlinks itself from this ring when collected.
        WorldScreen.playerShip.innerRing.linkToActor(pickup);
        return pickup;
    }

    public CollectibleActor spawnResourcePickup() {
        CollectibleActor pickup = new ResourcePickup(this);
        pickup.setValue(pickupCounter++);
        screen.stage.addEntity(pickup);
        pickup.addListener(new TouchHandler(pickup));
        pickup.setZIndex(50);
        WorldScreen.playerShip.innerRing.linkToActor(pickup);
        return pickup;
    }

    public boolean isOutOfZone() {
        return outOfZone;
    }

    /**
     * Only the out-of-zone check is suppressed; the current step still gets onValue.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Set by the teleport tap, which completes the tutorial; once set, later taps do nothing.
     */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
