/*
 * A Pool that creates each Tracer bound to the owning TracerLayer; every resetPool call installs a
 * new one and pre-fills it to the quality cap.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

class TracerPool extends Pool<Tracer>
{
    final TracerLayer owner;

    TracerPool(TracerLayer owner) {
        this.owner = owner;
    }

    protected Tracer createTracer() {
        return new Tracer(owner);
    }

    @Override
    protected Tracer newObject() {
        return createTracer();
    }
}
