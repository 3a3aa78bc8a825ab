/*
 * Keeps the HUD bind layout as a JSON string preference plus a lazily parsed JSONObject of it.
 * ensureLoaded builds that object from the stored string on first use, reads and writes go through
 * it, and save turns it back into text through setValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Special JSON based setting, used for storing HUD binds.
 */
public class HudBindsSetting extends PreferenceValue<String> {

    private JSONObject json;

    HudBindsSetting(String key) {
        super(key, "{\"hud_prefs_binds\":{\"11\":\"NO_CONTAINER\",\"12\":\"NO_CONTAINER\",\"13\":\"NO_CONTAINER\",\"14\":\"OPEN_SQUAD\",\"15\":\"OPEN_QUESTS\",\"16\":\"OPEN_CHAT\",\"17\":\"NO_CONTAINER\",\"18\":\"NO_CONTAINER\",\"19\":\"NO_CONTAINER\",\"0\":\"ROCKET_SHOT\",\"1\":\"NO_CONTAINER\",\"2\":\"NO_CONTAINER\",\"3\":\"NO_CONTAINER\",\"4\":\"ROCKET_TYPE_1\",\"5\":\"LASER_RED\",\"6\":\"ROCKET_TYPE_2\",\"7\":\"LASER_GREEN\",\"8\":\"CONFI\",\"9\":\"COLLECT\",\"10\":\"NO_CONTAINER\"}}");
    }

    public void setObject(JSONObject jsonObj) throws JSONException {
        ensureLoaded();
        json.put(getKey(), jsonObj);
    }

    public JSONObject getObject() {
        ensureLoaded();

        // A missing section yields a new empty object that is not put into json, so edits to it
        // are kept only if passed to setObject.
        JSONObject obj = json.optJSONObject(key);
        if (obj == null)
            obj = new JSONObject();

        return obj;
    }

    public void save() {
        ensureLoaded();
        setValue(json.toString());
    }

    public void reset() {
        // json is now non-null, so ensureLoaded will not reparse the stored string, and the next
        // save writes an empty object.
        json = new JSONObject();
    }

    /**
     * Loads value from preferences
     */
    @Override
    public void init() {
        value = PrefsStore.getStringOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull String value) {
        PrefsStore.setString(key, value);
    }

    private void ensureLoaded() {
        if (json != null)
            return; // already loaded

        try {
            // Empty text gives an empty object. Text that fails to parse, or parses to something
            // other than an object and fails the cast, is logged and replaced by an empty object.
            json = getValue().isEmpty() ? new JSONObject() : (JSONObject) new JSONTokener(getValue()).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
            json = new JSONObject();
        }
    }
}
