package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * The engine flames of a ship body. Engines marked to draw below the hull go to the lower layer,
 * the others to the upper one; ShipActor2 keeps the lower layer under the body and the upper one
 * above it. While the ship moves, each flame leaves smoke of its engine's style on the map.
 */
public class HullParts {
    /**
     * Time between two smoke puffs of one engine, in seconds.
     */
    static final float SMOKE_INTERVAL = 0.04f;

    public final Group lowerLayer = new Group();
    /**
     * A SmokeLayer, so each act of the upper layer also advances the smoke timer.
     */
    public final Group upperLayer = new SmokeLayer(this);
    private final ShipActor ship;
    private final Array<EngineFlameActor> flames = new Array<>();
    private final Vector2 tmp = new Vector2();
    private float smokeTime;

    public HullParts(ShipActor ship) {
        this.ship = ship;
        // Flames and smoke never take touches meant for the ship.
        lowerLayer.setTouchable(Touchable.disabled);
        upperLayer.setTouchable(Touchable.disabled);
    }

    /**
     * Replaces the flames with one per engine.
     */
    public void setEngines(EngineSpec[] engines) {
        // Old flames leave their layers before new ones go in, so a second call never doubles
        // them.
        for (EngineFlameActor flame : flames) {
            flame.remove();
        }
        flames.clear();
        for (EngineSpec engine : engines) {
            EngineFlameActor flame = new EngineFlameActor(engine);
            // Mirrored engines draw under the body.
            if (engine.mirrored) {
                lowerLayer.addActor(flame);
            } else {
                upperLayer.addActor(flame);
            }
            flames.add(flame);
        }
    }

    /**
     * Puts each flame on its engine's cell for the frame the body shows and turns it against the
     * heading. Cells are offsets from the body's centre in frame pixels, scaled with the body.
     */
    public void attachBody(ShipBodyBase body) {
        for (EngineFlameActor flame : flames) {
            // A flame with no rows has no cell for this frame and keeps its last place.
            if (flame.getRowCount() == 0) continue;
            int[] cell = flame.getRow(body.rowFor(flame));
            // Example: cell (10, -20) at scale 0.5 puts the flame's centre at (5, -10 + offsetY).
            flame.setPosition(cell[0] * body.getScaleX(), cell[1] * body.getScaleY() + body.spec.offsetY, Align.center);
            // The flame hangs down from its engine, so a ship heading up (90) leaves it unturned.
            flame.setRotation(body.getRotation() - 90);
        }
    }

    public void setHullVisible(boolean visible) {
        lowerLayer.setVisible(visible);
        upperLayer.setVisible(visible);
    }

    /**
     * Leaves a puff of smoke at every visible flame while the ship is moving. Only the player ship
     * and the ships the map picked for smoke leave any.
     */
    void emitSmoke(float delta) {
        smokeTime += delta;
        // Example: at 60 fps (delta about 0.0167) a puff comes every third frame.
        if (smokeTime < SMOKE_INTERVAL) return;
        // Reset rather than reduced by the interval, so leftover time is dropped, and reset even
        // when the checks below end the call.
        smokeTime = 0;
        Stage stage = ship.getStage();
        // The lower layer stands for the hull's visibility, since setHullVisible sets both layers
        // alike.
        if (!(stage instanceof MapStage) || !ship.controller.isMoving() || !lowerLayer.isVisible()) return;
        MapStage map = (MapStage) stage;
        if (!ship.isLocalPlayer() && !map.gestureHandler.containsTarget(ship)) return;
        for (EngineFlameActor flame : flames) {
            // Flames removed from their layer leave no smoke.
            if (!flame.hasParent()) continue;
            // The engine point in stage coordinates, the space fireAt is given.
            flame.localToStageCoordinates(tmp.set(flame.getOriginX(), flame.getOriginY()));
            map.gestureHandler.fireAt(tmp.x, tmp.y, flame.spec.getSmokeStyle());
        }
    }

    /**
     * The upper layer, which also times the smoke.
     */
    private static class SmokeLayer extends Group {
        private final HullParts parts;

        SmokeLayer(HullParts parts) {
            this.parts = parts;
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            parts.emitSmoke(delta);
        }
    }
}
