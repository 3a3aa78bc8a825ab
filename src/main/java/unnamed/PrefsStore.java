/*
 * Static wrapper over one libGDX Preferences file, opened when the class is first used. Every
 * setter flushes immediately, and the OrDefault getters fall back to the given default when a key
 * is absent.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefsStore {

    /**
     * Initialized with the class, so Gdx.app must exist before PrefsStore is first touched.
     */
    private static final Preferences prefs = Gdx.app.getPreferences("WarUniverse");

    static void setString(String key, String value) {
        prefs.putString(key, value);
        // Flushing on every write puts each value in storage right away, at the cost of one write
        // per call.
        save();
    }

    static void setBoolean(String key, boolean value) {
        prefs.putBoolean(key, value);
        save();
    }

    static void setInteger(String key, int value) {
        prefs.putInteger(key, value);
        save();
    }

    static void setFloat(String key, float value) {
        prefs.putFloat(key, value);
        save();
    }

    // --- Getters ---
    public static String getString(String key) {
        return prefs.getString(key);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    static int getIntegerOrDefault(String key, int defaultValue) {
        return prefs.getInteger(key, defaultValue);
    }

    static float getFloatOrDefault(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    // --- Utilities ---
    public static void save() {
        prefs.flush();
    }

    public static void clearAll() {
        // Clearing and then saving removes every key from storage, not just from memory.
        prefs.clear();
        save();
    }
}
