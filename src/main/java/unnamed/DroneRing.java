/*
 * Holds one DroneIcon per drone, placed by DroneIcon.POSITIONS, and draws them all through the
 * invisibility ray shader. setDrones rebuilds the icons and their glow trails, and setAngle turns
 * every icon to the ring angle and points the shader's rays to match.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Drone;

public class DroneRing extends DebugGroup {

    public RayShader invisibilityEffect;

    private TrailDrawer cache;
    private DroneIcon icons[];
    private float angle;

    public DroneRing() {
        setOrigin(Align.center);
        setTouchable(Touchable.disabled);
        cache = new TrailDrawer();

        invisibilityEffect = (RayShader) AppContext.shaderLookup.load("invisibility");
        invisibilityEffect.setObjFrames(new float[]{2.0f, 36.0f});
        invisibilityEffect.setRayStretch(2.0f);
        invisibilityEffect.setRayScale(10.0f);
        invisibilityEffect.setRaySpeed(2.0f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        invisibilityEffect.advanceTime(delta);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // The shader is cleared after the children draw so actors drawn later use the batch's
        // default shader.
        batch.setShader(invisibilityEffect.getShader());

        invisibilityEffect.reset();
        super.draw(batch, alpha);

        batch.setShader(null);
    }

    public void setDrones(Drone drones[]){
        if (this.icons != null) {
            for (DroneIcon icon: icons)
                icon.remove();
            this.icons = null;
        }
        cache.clear();

        if (drones == null)
            return;

        // Glow trails are added only when every drone has a cover, since setGlow reads the cover's
        // subtype.
        boolean allHaveCover = true;
        for (Drone drone: drones) {
            if (drone.cover == null) {
                allHaveCover = false;
                break;
            }
        }

        // Drone i takes slot i, so more drones than POSITIONS rows would index past the table.
        this.icons = new DroneIcon[drones.length];
        for (int i = 0; i < drones.length; i++) {
            DroneIcon icon = new DroneIcon(
                    drones[i],
                    DroneIcon.POSITIONS[i][0],
                    DroneIcon.POSITIONS[i][1]);

            if (allHaveCover)
                icon.setGlow(cache.addTrail(icon));

            this.icons[i] = icon;
            addActor(icon);
        }
        // Re-applies the stored angle so the new icons, still in their initial state, snap their
        // rotation and start the delayed move out.
        setAngle(angle);
    }

    public TrailDrawer getCache() {
        return cache;
    }

    public void setAngle(float angle) {
        // The angle is kept even with no icons so the next setDrones can apply it.
        this.angle = angle;
        if (icons == null)
            return;

        for (DroneIcon icon: icons)
            icon.rotateTo(angle);

        invisibilityEffect.setObjAngle(angle + 90f);
    }

}
