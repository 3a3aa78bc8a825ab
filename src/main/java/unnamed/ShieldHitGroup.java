/*
 * Container for shield-hit animations that hasRoom caps at 10 children. Each hit is centered on
 * the given point, turned to face back across the circle and given the supplied alpha.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

class ShieldHitGroup extends DebugGroup {



     boolean hasRoom() {
        return getChildren().size < 10;
    }

     void spawnHit(Vector2 point, float angle, float alpha) {
        TimedAnimationImage hit = new TimedAnimationImage(new AtlasAnimation(0.033f, "anims/shieldhit.atlas"), true);
        hit.setPosition(point.x, point.y, Align.center);
        // Subtracting 180 turns the animation opposite the hit angle, so a hit placed at that
        // angle on the circle faces the circle's center.
        hit.setRotation(angle - 180);
        hit.getColor().a = alpha;
        addActor(hit);
    }






}
