/*
 * Turns every .cfg file in a SoundFilesIndex into a SoundConfig named by its key without the
 * extension, all during construction. A name seen twice keeps the first config and logs the later
 * file. A file whose JSON fails to parse is logged and left out. getConfigs hands out the internal
 * list itself, in the order the files were added.
 */
package unnamed;

import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

class ConfigIndex {

    private static final String[] extensions = {"cfg"};

    /**
     * Used to detect duplicate names; the list below keeps the configs in the order they were
     * added.
     */
    private final Map<String, SoundConfig> configsByName = new HashMap<>();
    private final List<SoundConfig> configs = new ArrayList<>();

    ConfigIndex(SoundFilesIndex sfIndex) {
        indexFiles(sfIndex.getFiles());
    }

    private void indexFiles(Map<String, FileHandle> files) {
        for (Map.Entry<String, FileHandle> entry: files.entrySet()) {
            String key = entry.getKey();
            FileHandle file = entry.getValue();
            if (isSupportedExtension(file.extension())) {
                addConfig(key, file);
            }
        }
    }

    private void addConfig(String key, FileHandle file) {
        // Cuts at the last dot, so the key "ui/click.cfg" becomes "ui/click".
        String name = key.substring(0, key.lastIndexOf("."));
        if (configsByName.containsKey(name)) {
            AppContext.log("Config file is already in index: " + file.path());
            return;
        }

        try {
            SoundConfig config = new SoundConfig(name, file);
            configsByName.put(name, config);
            configs.add(config);
        } catch (JSONException e) {
            AppContext.log((Object) e);
        }
    }

    /**
     * Exact, case-sensitive match, so a "CFG" extension is not indexed.
     */
    private boolean isSupportedExtension(String extension) {
        for (String e: extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    List<SoundConfig> getConfigs() {
        return configs;
    }
}
