package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.telnetia.wu.appwu.i18n.S;

/**
 * This step completes once every spawned pickup has been detached from the scene graph.
 */
public class CollectResourcesTutorialStep extends TutorialStep {

    Property completion;

    public CollectResourcesTutorialStep(Game2 p_game, TutorialHud p_hud, TutorialOverlay p_overlay) {
        super(p_game, p_hud, p_overlay);
        setupCompletion();
    }

    /**
     * Unlike the base reset, this keeps the conditions, so the completion property survives a
     * reset.
     */
    @Override
    public void reset() {

    }

    void setupCompletion() { 
        completion = addCondition(() -> {
            // An empty pickups list counts as collected at once.
            for (Pickup pickup : getHud().pickups) {
                if (pickup.hasParent()) {
                    return false;
                }
            }
            return true;
        });
        // TutorialStep only ever sets conditions to true, so this runs on the change to collected.
        completion.addChangeListener((oldValue, newValue) -> {
            ContentUpdater.sendTutorialStep(ContentUpdater.TUTORIAL_STEP_8);
            getHud().finish();
        });
    }

    @Override
    public void onValue(float delta) {
        super.onValue(delta);

        if (!completion.getValue()) {
            ContainerSlot slot = game.hud.screen.root.slots.get(0);
            // Targets the centre of the first slot in the hand's coordinates. The hand starts 250
            // left and 100 above, and is only re-queued once its previous animation has ended.
            tmpVector.set(slot.getWidth() / 2f, slot.getHeight() / 2f);
            slot.localToActorCoordinates(getOverlay().hand, tmpVector);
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
        Game2.playerShip.settings.zoom.setValue(400);

        getHud().savedOrigin.set(getHud().origin);
        getHud().setControlsEnabled(false);

        for (int i = 0; i < 3; i++) {
            Pickup pickup = getHud().spawnPickup();
            // Pickups land between -200 and +200 in x, and between -250 and +50 in y, around the
            // ship.
            pickup.setWorldPosition(
                Game2.playerShip.getWorldPosition().x + MathUtils.random(-200, 200), 
                Game2.playerShip.getWorldPosition().y + MathUtils.random(-250, 50)
            );
            getHud().pickups.add(pickup);
        }

        game.hud.screen.root.fader.addAction(Actions.sequence(
            Actions.visible(true),
            Actions.fadeIn(0.5f)
        ));
        
        game.hud.screen.root.slots.assign(game.hud.screen.root.slots.get(0), ContainerType.COLLECT.getContainer());

        Game2.playerShip.innerRing.setVisible(true);
        Game2.playerShip.innerRing.setScale(1f);
        Game2.playerShip.innerRing.addAction(Actions.fadeIn(0.5f));
        getOverlay().hand.hide();

        // This gives a 2600 × 2000 area from 1300 left and below the origin. It spans origin.x
        // ±1300 and origin.y -1300 to +700.
        getHud().bounds.set(getHud().origin.x - 1300f, getHud().origin.y - 1300f, 2600f, 2000f);
    }

    @Override
    public void showHint() {
        getOverlay().showText(S.TUTORIAL.TARGETS_COLLECT_RESOURCES);
    }
}
