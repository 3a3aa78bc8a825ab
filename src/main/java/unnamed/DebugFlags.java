/*
 * Creates one set of named debug toggles when the class is first loaded. Their defaults are then
 * overridden from the "debug" object of ConfigLoader.config. Touching any static member, for
 * example through DebugToggle.log, triggers that load, so the config must already be read by then.
 * log prints a message only while its flag is on.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugFlags {
    private final Array<NamedBooleanValue> flags = new Array<>();

    public static DebugToggle mapsData;
    public static DebugToggle mapLayersView;

    /**
     * Declared after the two toggle fields, so the constructor's assignments to them are not
     * overwritten by later static initialization.
     */
    private final static DebugFlags instance = new DebugFlags();

    private DebugFlags() {
        register(mapsData = new DebugToggle("maps_data", false));
        register(mapLayersView = new DebugToggle("map_layers_view", false));

        loadFromConfig();
    }

    public static void log(NamedBooleanValue flag, Object message) {
        if (flag.getValue()) {
            AppContext.logInternal("[D:" + flag.label + "] " + message);
        }
    }

    private void loadFromConfig() {
        try {
            // With no "debug" object, org.json throws JSONException; the stack trace is printed
            // and every flag keeps its default.
            applyOverrides(ConfigLoader.config.getJSONObject("debug"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void register(NamedBooleanValue flag) {
        if (flag == null) {
            // handleException always rethrows, so a null flag never reaches the list.
            AppContext.handleException(new Exception());
        }

        flags.add(flag);
    }

    private void applyOverrides(JSONObject jsonObject) {
        for (ObservableValue config : flags) {
            // isNull is true both for a missing label and for a JSON null, so either case keeps
            // the current value.
            if (!jsonObject.isNull(config.label)) {
                try {
                    Object v = jsonObject.get(config.label);
                    if (v instanceof Boolean && config instanceof BooleanValue) {
                        config.setValue(jsonObject.get(config.label));
                    } else if (v instanceof Double && config instanceof FloatValue) {
                        // org.json gives decimal numbers as Double, which is narrowed to float for
                        // FloatValue flags. A Boolean is applied only to a BooleanValue; any other
                        // pairing is skipped.
                        config.setValue((float) (double) (Double) (jsonObject.get(config.label)));
                    } else if (v instanceof Float && config instanceof FloatValue) {
                        config.setValue(jsonObject.get(config.label));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
