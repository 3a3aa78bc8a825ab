/*
 * Named boolean debug flag whose log prints only while the flag is on.
 */
package unnamed;

public class DebugToggle extends NamedBooleanValue {
    DebugToggle(String label, Boolean defaultVal) {
        super(label, defaultVal);
    }

    public void log(Object v) {
        DebugFlags.log(this, v);
    }
}
