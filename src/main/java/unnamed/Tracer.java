/*
 * A pooled short-lived sprite entry that holds a position and a start time. TracerLayer draws it
 * each frame through the layer's one shared Image, picking the animation frame from the fraction
 * of tracerLifetime that has elapsed. The layer frees expired tracers back to its pool, and reset
 * clears the fields for reuse.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;

class Tracer implements Pool.Poolable {

    private final TextureRegionDrawable drawable;
    final TracerLayer owner;
    private float x;
    private float y;
    private float scale;
    private long startTime;

    Tracer(TracerLayer owner) {
        this.owner = owner;
        scale = 1f;
        drawable = new TextureRegionDrawable();
    }

    final void init(float x, float y) {
        startTime = Clock.now();
        this.x = x;
        this.y = y;
    }

    final void draw(Batch batch, float parentAlpha, AtlasAnimation animation) {
        drawable.setRegion(animation.getKeyFrame(progress()));
        // The owner's single Image is reconfigured and drawn right away for each tracer, so tracer
        // draws must run one after another.
        owner.icon.setDrawable(drawable);
        owner.icon.setScale(computeScale());
        owner.icon.setPosition(x, y, Align.center);
        owner.icon.draw(batch, parentAlpha * computeAlpha());
    }

    private float computeAlpha() {
        if (Clock.now() - startTime >= owner.tracerLifetime){
            return 0f;
        }
        // Every live tracer is drawn at a quarter of the parent alpha.
        return 1f/4f;
    }

    private float computeScale() {
        if (Clock.now() - startTime >= owner.tracerLifetime) {
            return 0f;
        }
        // Scale moves linearly from scale toward 1.8 over the lifetime; halfway through with scale
        // 1, it is 1 - (1 - 1.8) * 0.5 = 1.4.
        return scale - (scale - 1.8f) * ((Clock.now() - startTime) / owner.tracerLifetime);
    }

    final boolean isExpired() {
        // This test is strictly greater than, while alpha and scale already drop to 0 at equality,
        // so a tracer exactly at its lifetime is drawn invisibly once more.
        return Clock.now() - startTime > owner.tracerLifetime;
    }

    private float progress() {
        // The fraction of the lifetime elapsed, clamped to 0..1; 300 after start with a lifetime
        // of 825 gives about 0.36.
        float progress = (float) ((Clock.now() - startTime) / (double) owner.tracerLifetime  );
        if (progress < 0f) progress = 0f;
        if (progress > 1f) progress = 1f;
        return progress;
    }

    @Override
    public void reset() {
        y = -1;
        x = -1;
        startTime = 0;
        scale = 1f;
    }
}
