/*
 * A scene2d group that draws engine-smoke tracers on top of its children. addTracer takes a Tracer
 * from the pool, stamps its position and start time, and files it under its smoke style. draw
 * renders each style's live tracers with that style's atlas animation and frees the expired ones
 * back to the pool. The total count is capped by the graphics quality value, and any quality
 * change empties every list and rebuilds the pool pre-filled to the new cap.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;

import java.util.EnumMap;

public class TracerLayer extends Group implements Disposable {

    /**
     * A cached values() array, so the per-frame loops do not allocate a fresh copy each time.
     */
    private static final EngineSmokeStyle[] TRACER_TYPES = EngineSmokeStyle.values();
    private EnumMap<EngineSmokeStyle, Array<Tracer>> tracersByType = new EnumMap<>(EngineSmokeStyle.class);
    private Pool<Tracer> tracerPool = new InitialTracerPool(this);

    private final float ICON_SIZE = 26f;
    private final float END_SCALE = 1.8f;
    /**
     * Tracer lifetime in Clock units: 220 * 3.75 = 825.
     */
    float tracerLifetime = 220 * 3.75f;
    final Image icon;
    private final EnumMap<EngineSmokeStyle, AtlasAnimation> animations = new EnumMap<>(EngineSmokeStyle.class);

    public TracerLayer()
    {
        icon = new Image();
        for (int i = 0; i < TRACER_TYPES.length; i++) {
            EngineSmokeStyle type = TRACER_TYPES[i];
            // Each style gets an animation at 1/24 second per frame and an unordered array, so a
            // removal moves the last element into the freed slot.
            animations.put(type, new AtlasAnimation(1f / 24f, type.getAtlasPath()));
            tracersByType.put(type, new Array<>(false, 64, Tracer.class));
        }
        icon.setSize(ICON_SIZE, ICON_SIZE);
        icon.setOrigin(icon.getWidth() / 2f, icon.getHeight() / 2f);
        // On any quality change, live tracers are dropped and the pool is rebuilt for the new cap.
        WorldScreen.graphicsSettings.qualityState.addChangeListener((oldQuality, newQuality) -> {
            resetPool();
        });
        // This first call replaces the InitialTracerPool from the field initializer with a filled
        // TracerPool.
        resetPool();
    }

    public void addTracer(float x, float y, EngineSmokeStyle type)
    {
        // Requests beyond the cap are dropped without notice; with a quality value of 100 and 100
        // live tracers across all styles, this call returns without adding.
        if (countTracers() >= WorldScreen.graphicsSettings.getQualityValue()) return;
        Tracer tracer = tracerPool.obtain();
        tracer.init(x, y);
        tracersByType.get(type).add(tracer);
    }

    private int countTracers() {
        int result = 0;
        for (int i = 0; i < TRACER_TYPES.length; i++) {
            result += tracersByType.get(TRACER_TYPES[i]).size;
        }
        return result;
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        // Children are drawn first, so the tracers appear above them.
        super.draw(batch, parentAlpha);
        int total = 0;
        for (int i = 0; i < TRACER_TYPES.length; i++) {
            EngineSmokeStyle type = TRACER_TYPES[i];
            AtlasAnimation animation = animations.get(type);
            // Styles whose atlas has not loaded are skipped: their tracers are not drawn, expired
            // or counted in total, yet they still count toward the addTracer cap.
            if (!animation.isLoaded()) continue;
            Array<Tracer> tracers = tracersByType.get(type);
            total += tracers.size;
            for (int j = 0; j < tracers.size; j++) {
                Tracer tracer = tracers.get(j);
                if (tracer.isExpired()) {
                    tracerPool.free(tracer);
                    // Because the array is unordered, removeIndex moves the last tracer into slot
                    // j, and decrementing j makes the loop examine that moved tracer next.
                    tracers.removeIndex(j--);
                } else {
                    tracer.draw(batch, parentAlpha, animation);
                }
            }
        }
        // Per-frame metrics: live tracers in loaded styles, and the pool's peak number of free
        // objects.
        AppContext.logger.writeWithValue("MAP_ENGINE_TRACERS_CURRENT", Integer.valueOf(total));
        AppContext.logger.writeWithValue("MAP_ENGINE_TRACERS_POOL", Integer.valueOf(tracerPool.peak));
    }

    private void resetPool() {
        // Listed tracers are dropped rather than freed into the new pool. The new pool is
        // pre-filled with as many tracers as the current cap.
        for (Array<Tracer> tracers : tracersByType.values()) {
            tracers.clear();
        }
        tracerPool.clear();
        tracerPool = new TracerPool(this);
        tracerPool.fill(WorldScreen.graphicsSettings.getQualityValue());
    }

    @Override
    public void dispose()
    {
        // Both fields become null, so the layer must not be drawn or given tracers after dispose.
        tracerPool.clear();
        tracersByType.clear();
        tracerPool = null;
        tracersByType = null;
    }

}
