/*
 * Runs automatic combat for the ship held in target, which starts as the player ship. setTarget
 * and scheduleStop only record requests, and update applies them each frame before it fires. When
 * the cooldown has passed and the controlled ship has its enemy within view range, update fires,
 * subtracts damage from the enemy's hull outside safe zones, and removes a destroyed enemy from
 * the stage and from world.actors.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public class AutoAttackAi extends AiBehavior {

    ShipActor target = WorldScreen.playerShip;
    WorldScreen world;

    /**
     * stopRequested and targetChanged hold pending requests; markDirty raises dirty only while one
     * of them is set.
     */
    boolean dirty, stopRequested, targetChanged;
    ShipActor pendingTarget;

    long lastFireTime;

    public AutoAttackAi(WorldScreen world) {
        this.world = world;
    }

    @Override
    public void update() {
        if (dirty) {
            if (targetChanged) {
                if (target.getTarget() != null && target.isControlled()) {
                    target.disableBoost();
                }
                target.setTarget(pendingTarget);
                targetChanged = false;
            }
            // A stop turns boost off on a controlled ship; otherwise boost is turned on only when
            // there is an enemy whose relation is not 2.
            if (stopRequested) {
                if (target.isControlled()) {
                    target.disableBoost();
                }
                else if (target.getTarget() != null && target.getTarget().getRelation() != 2) {
                    target.enableBoost();
                }
                stopRequested = false;
            }
        }
        ShipActor enemy = target.getTarget();
        // Fires only while target is controlled and the enemy lies closer than viewRange in world
        // units.
        if (target.isControlled() && target.getWorldPosition().dst(enemy.getWorldPosition()) < target.settings.viewRange.getValue()) {
            if (Clock.hasElapsed(target.settings.fireCooldown.getValue(), lastFireTime)){
                // The timestamp is taken before firing, so the next shot waits a full cooldown
                // from now.
                lastFireTime = Clock.now();
                target.fire();
                // MathUtils.random with int bounds is inclusive, so each hit deals 4400 to 4800;
                // an enemy with 9000 hull survives one hit and is destroyed by the second.
                int jitter = MathUtils.random(-200, 200);
                if(!enemy.settings.inSafeZone.getValue()) {
                    enemy.setWeapons(new int[]{4600 + jitter});
                    enemy.settings.hull.setValue(enemy.getHull() - (4600 + jitter));
                    if (enemy.getHull() <= 0) {
                        enemy.settings.destroyed.setValue(true);
                        AppContext.soundManager.playAt(SoundEffect.EXPLOSION, enemy.getPosition());
                        world.stage.touchHandler.spawnExplosion(enemy.getX(), enemy.getY());
                        target.setTarget(null);
                        target.settings.targetSelection.setValue(null);
                        enemy.settings.mode.setValue(0);
                        enemy.remove();
                        world.actors.remove(enemy);
                    }
                }
            }
        }
        super.update();
    }

    @Override
    public void scheduleStop() {
        // The flag must be set before markDirty, which raises dirty only when a request is
        // pending.
        stopRequested = true;
        markDirty();
    }

    @Override
    public void setTarget(ShipActor target) {
        // Choosing the current enemy again does nothing; otherwise the old enemy's mode goes to
        // 0 and the new one's to 1.
        if (this.target.getTarget() == null || this.target.getTarget() != target) {
            if(this.target.getTarget() != null) {
                this.target.getTarget().settings.mode.setValue(0);
            }
            targetChanged = true;
            markDirty();
            pendingTarget = target;
            target.settings.mode.setValue(1);
        }
    }

    @Override
    public void markDirty() {
        if (stopRequested || targetChanged){
            dirty = true;
        }
        super.markDirty();
    }
}
