package unnamed;

import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses one JSON sound config. It reads a required string source and the optional keys volume,
 * pitch, pan and preload. Keys that are absent stay out of the map, so getOrDefault returns the
 * caller's default for them. A missing source or a value of the wrong type throws JSONException
 * from the constructor. For example, {"source":"hit.ogg","volume":0.5} gives the source hit.ogg
 * and the values {volume=0.5f}.
 */
class SoundConfig {

    private String source = "";
    private final String name;
    private final Map<String, Object> values = new HashMap<>();

    /**
     *
     * @param name Sound Instance name.
     */
    SoundConfig(String name, FileHandle configFile) throws JSONException {
        this.name = name;
        load(configFile);
    }

    private void load(FileHandle file) throws JSONException {
        JSONObject data = new JSONObject(file.readString());
        source = data.getString("source");
        loadFloat(data, "volume");
        loadFloat(data, "pitch");
        loadFloat(data, "pan");
        loadBoolean(data, "preload");
    }

    private void loadFloat(JSONObject data, String name) throws JSONException {
        if (data.has(name)) {
            // Narrowed to Float because SoundInstance casts the Object to float; a Double there
            // would throw ClassCastException.
            values.put(name, (float) data.getDouble(name));
        }
    }

    private void loadBoolean(JSONObject data, String name) throws JSONException {
        if (data.has(name)) {
            values.put(name, data.getBoolean(name));
        }
    }

    String getSource() {
        return source;
    }

    String getName() {
        return name;
    }

    /**
     * Uses containsKey, so any stored value is returned even when it equals the default.
     */
    Object getOrDefault(String key, Object def) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return def;
    }
}
