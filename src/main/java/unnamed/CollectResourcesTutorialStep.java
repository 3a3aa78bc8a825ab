/*
 * Tutorial step in which the player picks up three resource pickups spawned around the ship.
 * start() sets up the scene, onValue keeps a hand hint pointing at the first HUD slot while any
 * pickup remains, and the completion condition then reports progress and starts the teleport.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telnetia.wu.appwu.i18n.S;

public class CollectResourcesTutorialStep extends TutorialStep {

    BooleanValue completion;

    public CollectResourcesTutorialStep(WorldScreen p_game, TutorialFlow p_hud, TutorialOverlay p_overlay) {
        super(p_game, p_hud, p_overlay);
        setupCompletion();
    }

    /**
     * Replaces the base reset with nothing, so the condition registered in the constructor stays
     * registered.
     */
    @Override
    public void reset() {

    }

    void setupCompletion() { 
        // True once no listed pickup still has a parent, that is all were removed from their
        // parent; an empty list counts as done at the first poll.
        completion = addCondition(() -> {
            for (CollectibleActor pickup : getHud().pickups) {
                if (pickup.hasParent()) {
                    return false;
                }
            }
            return true;
        });
        completion.addChangeListener((oldValue, newValue) -> {
            TutorialSteps.sendTutorialStep(TutorialSteps.TUTORIAL_STEP_8);
            getHud().startTeleport();
        });
    }

    @Override
    public void onValue(float delta) {
        // The base update runs first, so completion reflects this frame's poll before the hint is
        // handled.
        super.onValue(delta);

        if (!completion.getValue()) {
            ContainerSlot slot = game.hud.tabs.mobileHud.actorFactory.getSlot(0);
            tmpVector.set(slot.getWidth() / 2f, slot.getHeight() / 2f);
            // Converts the slot's center into the hand's coordinates; the hand then slides in from
            // 250 left and 100 above it, so a center at (400, 200) starts it at (150, 300).
            slot.localToActorCoordinates(getOverlay().hand, tmpVector);
            // A new animation starts only after the previous one has finished, so the hint loops
            // instead of restarting every frame.
            if (!getOverlay().hand.isAnimating()) {
                getOverlay().hand
                    .showAt(tmpVector.x - 250f, tmpVector.y + 100f, tmpVector.x, tmpVector.y)
                    .tap()
                    .show();
            }
        }
    }

    @Override
    public void start() {
        WorldScreen.playerShip.settings.maxSpeed.setValue(400);

        getHud().startPosition.set(getHud().farPosition);
        getHud().setTouchBlocked(true);

        for (int i = 0; i < 3; i++) {
            CollectibleActor pickup = getHud().spawnResourcePickup();
            // Offsets are inclusive integers: x within 200 either side, y from 250 below to 50
            // above the ship.
            pickup.setWorldPosition(
                WorldScreen.playerShip.getWorldPosition().x + MathUtils.random(-200, 200), 
                WorldScreen.playerShip.getWorldPosition().y + MathUtils.random(-250, 50)
            );
            getHud().pickups.add(pickup);
        }

        game.hud.tabs.mobileHud.highlight.addAction(Actions.sequence(
            Actions.visible(true),
            Actions.fadeIn(0.5f)
        ));
        
        game.hud.tabs.mobileHud.actorFactory.assign(game.hud.tabs.mobileHud.actorFactory.getSlot(0), SlotType.COLLECT.getContainer());

        WorldScreen.playerShip.innerRing.setVisible(true);
        WorldScreen.playerShip.innerRing.setScale(1f);
        WorldScreen.playerShip.innerRing.addAction(Actions.fadeIn(0.5f));
        getOverlay().hand.hide();

        // This gives a 2600 × 2000 area from 1300 left and below farPosition. It spans x
        // ±1300 and y -1300 to +700 around it.
        getHud().zone.set(getHud().farPosition.x - 1300f, getHud().farPosition.y - 1300f, 2600f, 2000f);
    }

    @Override
    public void showHint() {
        getOverlay().showText(S.TUTORIAL.TARGETS_COLLECT_RESOURCES);
    }
}
