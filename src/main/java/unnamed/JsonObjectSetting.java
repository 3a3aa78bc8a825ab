package unnamed;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * This setting is used to store JSON.
 * works in collaboration with SettingsWindow class
 */
public class JsonObjectSetting extends PreferenceValue <String> {

    /**
     * Lazily parsed document; null means not loaded yet. reset() makes it non-null, which stops
     * later reloading.
     */
    private JSONObject json;

    JsonObjectSetting(String key) {
        super(key, "");
    }

    /**
     * Loads value from preferences
     */
    @Deprecated
    @Override
    public void init() {
        value = PrefsStore.getStringOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull String value) {
        PrefsStore.setString(key, value);
    }

    /**
     * Gets specific section from json object
     * @param key section key
     * @return section as JSONObject
     */
    public JSONObject getObjectByKey(String key) {
        ensureLoaded();

        // A missing section gives a detached empty object. Edits to it are lost unless stored
        // again through setEntry.
        JSONObject object = json.optJSONObject(key);
        if (object == null)
            object = new JSONObject();

        return object;
    }

    /**
     * Set entry to json.
     *
     * @param object SettingsWindow specific object. This method converts object to json and puts it under the object's name.
     * @throws JSONException json exception
     */
    public void setEntry(SettingsWindow object) throws JSONException {
        ensureLoaded();
        // Keyed by the window's name, so a second window with the same name replaces the first
        // section. Nothing is stored until save().
        json.put(object.name, object.toJson());
    }

    /**
     * Save json
     */
    public void save() {
        ensureLoaded();
        // Serializes every section at once into the single stored string.
        super.setValue(json.toString());
    }

    /**
     * Reset json object
     */
    public void reset() {
        // Drops all sections from the cache only. The preference keeps its old text until save().
        json = new JSONObject();
    }


    private void ensureLoaded() {
        if (json != null)
            return; // already loaded

        try {
            // An empty stored string gives an empty object. Non-object or malformed text is caught
            // below and also becomes an empty object.
            json = getValue().isEmpty() ? new JSONObject() : (JSONObject) new JSONTokener(getValue()).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
            json = new JSONObject();
        }
    }
}
