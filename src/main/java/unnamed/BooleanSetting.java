package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A boolean config property
 */
public class BooleanSetting extends PreferenceValue<Boolean> {

    /**
     * Creates a boolean setting, with default value set to true.
     *
     * @param key tag to identify this setting
     */
    BooleanSetting(String key) {
        // Defaults to true when nothing is stored under the key.
        super(key, true);
    }

    /**
     * Creates entries with a user-defined default value.
     *
     * @param key tag to identify this setting
     * @param defValue user-defined default value
     */
    public BooleanSetting(String key, Boolean defValue) {
        super(key, defValue);
    }

    @Override
    public void init() {
        // A missing key yields the default given to the constructor, so the default is never
        // written on load.
        value = PrefsStore.getBooleanOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull Boolean value) {
        PrefsStore.setBoolean(key, value);
    }

    /**
     * Writes the current value to storage.
     */
    public void save() {
        persist(value);
    }
}
