/*
 * Loads a flat JSON object of strings into a map. Lookups fall back to the entry named default.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class StringTable {

    private final Map<String, String> strings = new HashMap<>();

    StringTable(FileHandle jsonFile) throws JSONException {
        load(jsonFile);
    }

    private void load(FileHandle file) throws JSONException {
        JSONObject data = new JSONObject(file.readString());
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            strings.put(key, data.getString(key));
        }
    }

    String get(String key) {
        // For {"default":"?","hi":"Hello"}, get("hi") gives Hello and get("bye") gives ?. Without
        // a default entry, an unknown key returns null.
        return strings.containsKey(key) ? strings.get(key) : strings.get("default");
    }
}
