/*
 * Indexes sound assets by scanning GameAssets.assetIndex once, at construction. Each path that
 * starts with the prefix is mapped, minus the prefix, to an internal FileHandle. The time taken is
 * recorded as a metric and logged.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Map;

class SoundFilesIndex {

    private final String prefix;
    private final Map<String, FileHandle> files = new HashMap<>();

    SoundFilesIndex(String prefix) {
        this.prefix = prefix;
        final MetricCase timer = TimeMetrics.startCase("Sound Files index");
        final Stopwatch stopwatch = new Stopwatch(true);
        indexFiles();
        timer.addEntry("Sound Files parsing options");
        AppContext.logInternal("Time to create files index: " + stopwatch);
    }

    private void indexFiles() {
        for (String path : GameAssets.assetIndex) {
            if (!path.startsWith(prefix)) {
                continue;
            }
            // With prefix "sounds/", the path "sounds/ui/click.ogg" gets the key "ui/click.ogg". A
            // later path that yields the same key overwrites the earlier entry.
            files.put(path.substring(prefix.length()), Gdx.files.internal(path));
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    Map<String, FileHandle> getFiles() {
        return files;
    }
}
