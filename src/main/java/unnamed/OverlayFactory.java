/*
 * Obtains pooled missile and rocket actors, launches them, registers them with the base manager
 * and adds them to the stage: missiles at the back of the overlay layer, rockets in the object
 * layer.
 */
package unnamed;

import com.badlogic.gdx.utils.Pools;

public class OverlayFactory extends ActorManager {
    OverlayFactory(MapStage map) {
        super(map);
    }

    public void addPopup(MissileData missileData) {
        Missile pool = Pools.get(Missile.class).obtain();
        pool.launch(missileData);
        this.addActor(pool);
        this.getWorld().addToOverlay(pool);
        pool.toBack();
    }

    public void addLink(int objId, ShipActor source, ShipActor target, boolean visible) {
        Rocket pool = Pools.get(Rocket.class).obtain();
        pool.launch(this.getWorld(), objId, source, target, visible);
        this.addActor(pool);
        this.getWorld().addToObjectLayer(pool);
    }
}
