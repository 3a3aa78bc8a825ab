/*
 * Logger that stamps each line with a level tag and the current libGDX frame id before passing it
 * to a LogSink. logStats also reports to the sink: heap sizes, a few settings, current and
 * running-peak profiler counters, and peak sizes of several object pools, resetting the profiler
 * after reading it so each call sees counts since the previous reset.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Pools;

import javax.annotation.Nonnull;

public class StatsLogger implements Logger {
    private final LogSink sink;

    /**
     * Highest values seen over all logStats calls; unlike the profiler they are never reset.
     */
    private int peakVertexCount;
    private int peakTextureBindings;
    private int peakShaderSwitches;
    private int peakCalls;
    private int peakDrawCalls;

    public StatsLogger(@Nonnull LogSink sink) {
        this.sink = sink;
    }

    /**
     * Writes the message as is, without the level and frame prefix.
     */
    public void write(@Nonnull String msg) {
        sink.write(msg);
    }

    @Override
    public void info(@Nonnull String msg) {
        // Frame 120 with "ready" becomes "[I] 120| ready".
        write("[I] " + Gdx.graphics.getFrameId() + "| " + msg);
    }

    @Override
    public void error(@Nonnull String msg) {
        write("[ERROR] " + Gdx.graphics.getFrameId() + "| " + msg);
    }

    @Override
    public void warning(@Nonnull String msg) {
        write("[WARNING] " + Gdx.graphics.getFrameId() + "| " + msg);
    }

    @Override
    public void writeWithValue(@Nonnull String header, @Nonnull Object value) {
        sink.writeWithValue(header, value);
    }

    @Override
    public void logStats() {
        if (peakVertexCount < AppContext.profiler.getVertexCount().max) {
            // The max is cast to int, dropping any fraction.
            peakVertexCount = (int) AppContext.profiler.getVertexCount().max;
        }
        if (peakTextureBindings < AppContext.profiler.getTextureBindings()) {
            peakTextureBindings = AppContext.profiler.getTextureBindings();
        }
        if (peakShaderSwitches < AppContext.profiler.getShaderSwitches()) {
            peakShaderSwitches = AppContext.profiler.getShaderSwitches();
        }
        if (peakCalls < AppContext.profiler.getCalls()) {
            peakCalls = AppContext.profiler.getCalls();
        }
        if (peakDrawCalls < AppContext.profiler.getDrawCalls()) {
            peakDrawCalls = AppContext.profiler.getDrawCalls();
        }

        // A double divisor keeps the division fractional: 52,428,800 bytes gives "50.00".
        // String.format uses the default locale, so the decimal mark can differ.
        final double mb = 1024 * 1024;
        final String javaHeap = String.format("%.2f", Gdx.app.getJavaHeap() / mb);
        final String nativeHeap = String.format("%.2f", Gdx.app.getNativeHeap() / mb);

        sink.writeWithValue("JAVA_HEAP", javaHeap + " Mb");
        sink.writeWithValue("NATIVE_HEAP", nativeHeap + " Mb");

        sink.writeWithValue("CRASH_FRAME_ID", Gdx.graphics.getFrameId());

        sink.writeWithValue("GAME_SERVER", Settings.gameServer.getValue());
        sink.writeWithValue("GRAPHICS_LEVEL", Settings.graphicsLevel.getValue());
        sink.writeWithValue("SHIP_TRACES_ON", Settings.shipTracesOn.getValue());
        sink.writeWithValue("DRONES", Settings.drones.getValue());
        sink.writeWithValue("MINIMAP_GRID", Settings.minimapGrid.getValue());
        sink.writeWithValue("MOBILE_INTERFACE", Settings.hudEnhancedMobileInterface.getValue());

        sink.writeWithValue("GL_CALLS", AppContext.profiler.getCalls());
        sink.writeWithValue("GL_DRAW_CALLS", AppContext.profiler.getDrawCalls());
        sink.writeWithValue("GL_SHADER_SWITCHES", AppContext.profiler.getShaderSwitches());
        sink.writeWithValue("GL_TEXTURE_BIND", AppContext.profiler.getTextureBindings());
        sink.writeWithValue("GL_VERTEX_MAX", AppContext.profiler.getVertexCount());

        // Peaks were updated above, so each is at least the current reading just written.
        sink.writeWithValue("GL_CALLS_PEAK", peakCalls);
        sink.writeWithValue("GL_DRAW_CALLS_PEAK", peakDrawCalls);
        sink.writeWithValue("GL_SHADER_SWITCHES_PEAK", peakShaderSwitches);
        sink.writeWithValue("GL_TEXTURE_BIND_PEAK", peakTextureBindings);
        sink.writeWithValue("GL_VERTEX_MAX_PEAK", peakVertexCount);
        // Reset comes after every current value and peak is read; moving it earlier would lose
        // this interval's counts.
        AppContext.profiler.reset();

        // Pools.get returns the shared pool for the class, creating one if none exists; peak is
        // its highest count of free objects.
        sink.writeWithValue("ROCKET_TRAILS_POOL", Pools.get(RocketTrail.class).peak);
        sink.writeWithValue("ROCKET_EXPLOSION_POOL", Pools.get(RocketExplosion.class).peak);
        sink.writeWithValue("EXPLOSION_POOL", Pools.get(Explosion.class).peak);
        sink.writeWithValue("LASER_SHOT_POOL", Pools.get(Missile.class).peak);
        sink.writeWithValue("ROCKET_SHOT_POOL", Pools.get(Rocket.class).peak);
    }
}
