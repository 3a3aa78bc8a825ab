/*
 * Base for tutorial steps. Subclasses register conditions with addCondition; every update polls
 * each condition not yet met and latches its flag to true, which fires any change listeners on it.
 * Helpers spawn a pulsing point, a reward ship whose destruction shows a message and can add a
 * pickup, and a freighter.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class TutorialStep implements Updatable {

    private Array<BooleanValue> conditions = new Array<>();
    private Map<BooleanValue, TutorialCondition> conditionMap = new HashMap<>();
    protected WorldScreen game;

    private TutorialFlow hud;
    private TutorialOverlay overlay;

    /**
     * Scratch vector shared by this class and its subclasses; read it right after writing.
     */
    final Vector2 tmpVector = new Vector2();

    TutorialStep(WorldScreen p_game, TutorialFlow p_hud, TutorialOverlay p_overlay) {
        game = p_game;
        hud = p_hud;
        overlay = p_overlay;
    }

    /**
     * Each condition gets its own BooleanValue, starting false. peek() is the property just added and
     * serves as the map key.
     */
    BooleanValue addCondition(TutorialCondition p_condition) {
        var property = new BooleanValue(false);
        conditions.add(property);
        conditionMap.put(conditions.peek(), p_condition);
        return property;
    }

    public abstract void start();

    public abstract void showHint();

    protected WorldActor spawnPointAt(Vector2 p_position, float p_size) {
        return spawnPoint(p_position.x, p_position.y, p_size);
    }

    /**
     * The icon is centered on the point's origin, so scaling by p_size grows it in place; nothing
     * here removes the point later.
     */
    protected WorldActor spawnPoint(float p_x, float p_y, float p_size) {
        var point = new PulsingHighlight(this);
        var icon = new TextureImage("hud/point.png");
        point.addActor(icon);
        icon.setPosition(0, 0, Align.center);
        point.setScale(p_size);
        point.setWorldPosition(p_x, p_y);
        game.stage.addToObjectLayer(point);
        return point;
    }

    protected ShipActor showReward(float p_x, float p_y, ArrayList<CollectibleActor> p_pickups) {
        ShipActor reward = getHud().spawnChaser();
        WorldScreen.playerShip.outerRing.linkToShip(reward);
        reward.setWorldPosition(p_x, p_y);
        reward.settings.destroyed.addChangeListener((oldValue, newValue) -> {
            // Only the change to destroyed grants the reward. The change back to false is ignored.
            if (!newValue) {
                return;
            }

            if (p_pickups != null) {
                // The pickup lands up to 100 units from the wreck toward the player: with the
                // player 300 units east, it lands 100 east.
                tmpVector.set(WorldScreen.playerShip.getWorldPosition()).sub(reward.getWorldPosition()).limit(100f);
                CollectibleActor pickup = getHud().spawnCreditsPickup();
                pickup.setWorldPosition(reward.getWorldX() + tmpVector.x, reward.getWorldY() + tmpVector.y);
                p_pickups.add(pickup);

            }
            WorldScreen.playerShip.outerRing.unlinkActor(reward);

            String text = "";
            // Credits come in hundreds from 4800 to 5200; experience ranges from 3300 to 3699.
            text += "- " + (100 * MathUtils.random(48, 52)) + " x " + S.K.getKindTitle(Bitcoin.class) + "\n";
            text += "- " + ((100 * MathUtils.random(33, 36)) + MathUtils.random(0, 99)) + " x " + S.G.EXPERIENCE;
            text = S.G.RECEIVED + "\n" + text;
            game.hud.showColoredMessage(text, Color.WHITE, 5000);
        });
        return reward;
    }

    protected ShipActor showSpeechAt(Vector2 p_position) {
        ShipActor speech = getHud().spawnFreighter();
        speech.setWorldPosition(p_position.x, p_position.y);
        // Heads the freighter toward a point 100 right and 1000 up from where it stands.
        speech.steerToInstant(speech.getPosition().x + 100f, speech.getPosition().y + 1000f);
        return speech;
    }

    /**
     * Clears every registered condition; onValue then polls nothing until addCondition runs again.
     */
    public void reset() {
        conditions.clear();
        conditionMap.clear();
    }

    protected TutorialFlow getHud() {
        return hud;
    }

    protected TutorialOverlay getOverlay() {
        return overlay;
    }

    @Override
    public void onValue(float p_deltaTime) {
        for (BooleanValue property : conditions) {
            // Met conditions are skipped, so each flag flips at most once here and this loop never
            // sets it back; conditions are checked in the order they were added.
            if (!property.getValue() && conditionMap.get(property).isConditionDone()) {
                property.setValue(true);
            }
        }
    }
}
