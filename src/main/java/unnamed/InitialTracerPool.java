/*
 * A Pool whose newObject builds each Tracer bound to the owning TracerLayer; the layer's first
 * resetPool call discards it.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

class InitialTracerPool extends Pool<Tracer>
{
    final TracerLayer owner;

    InitialTracerPool(TracerLayer owner) {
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
