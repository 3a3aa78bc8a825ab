package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Priority configuration property
 */
public class PrioritySetting extends PreferenceValue<Quality> {

    PrioritySetting(String key) {
        super(key, Quality.HIGHEST);
    }

    /**
     * Loads value from preferences and converts the stored value to a Quality value.
     */
    @Override
    public void init() {
        // No default is passed here. Quality.fromString alone decides the result for a missing
        // key, whatever HIGHEST says.
        value = Quality.fromString(PrefsStore.getString(getKey()));
    }

    @Override
    void persist(@NotNull Quality value) {
        PrefsStore.setString(key, value.toString());
    }
}
