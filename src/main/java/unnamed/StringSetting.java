package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A string config property
 */
public class StringSetting extends PreferenceValue<String> {

    /**
     * Defaults to the empty string.
     */
    StringSetting(String key) {
        super(key, "");
    }

    /**
     * Creates entries with user-defined default value
     *
     * @param key tag to identify this config property
     * @param defValue user-defined default value
     */
    public StringSetting(String key, String defValue) {
        super(key, defValue);
    }

    /**
     * Loads value from preferences
     */
    @Override
    public void init() {
        // A missing key yields the constructor's default, e.g. "" for the one-argument
        // constructor.
        value = PrefsStore.getStringOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull String value) {
        PrefsStore.setString(key, value);
    }
}
