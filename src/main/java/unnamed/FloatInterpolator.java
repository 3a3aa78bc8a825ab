package unnamed;

/**
 * Per-widget interpolation state that InteractiveWidget holds; nothing reads it yet.
 */
public class FloatInterpolator {
}
