/*
 * Loads each .map file in a SoundFilesIndex into a StringTable named by its key without the
 * extension. lookup picks a table by that name and asks it for a value. SoundManager uses this to
 * turn a type key and a type value into a sound name. Duplicate names keep the first table and log
 * the later file. Files that fail JSON parsing are logged and skipped.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

class MapIndex {

    private static final String[] extensions = {"map"};

    private final Map<String, StringTable> mapsByName = new HashMap<>();

    MapIndex(SoundFilesIndex sfIndex) {
        indexFiles(sfIndex.getFiles());
    }

    /**
     * type selects the table by file name, and value is the key inside it; an unknown type returns
     * null, and otherwise the result is whatever the table's get returns.
     */
    String lookup(String type, String value) {
        StringTable table = mapsByName.get(type);
        if (table != null) {
            return table.get(value);
        }

        return null;
    }

    private void indexFiles(Map<String, FileHandle> files) {
        for (Map.Entry<String, FileHandle> entry: files.entrySet()) {
            String key = entry.getKey();
            FileHandle file = entry.getValue();
            if (isSupportedExtension(file.extension())) {
                addMap(key, file);
            }
        }
    }

    private void addMap(String key, FileHandle file) {
        // Cuts at the last dot, so the key "ships/engine.map" becomes the lookup type
        // "ships/engine".
        String name = key.substring(0, key.lastIndexOf("."));
        if (mapsByName.containsKey(name)) {
            AppContext.log("Config file is already in index: " + file.path());
            return;
        }

        try {
            StringTable mapping = new StringTable(file);
            mapsByName.put(name, mapping);
        } catch (JSONException e) {
            AppContext.log((Object) e);
        }
    }

    /**
     * Exact, case-sensitive match against "map".
     */
    private boolean isSupportedExtension(String extension) {
        for (String e: extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

}
