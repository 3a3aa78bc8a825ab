/*
 * Integer preference that init loads from PrefsStore with its default as fallback, and that
 * persist stores back as an integer under its key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Integer configuration property
 */
public class IntegerSetting extends PreferenceValue<Integer> {
    public IntegerSetting(String key, Integer defValue) {
        super(key, defValue);
    }

    @Override
    public void init() {
        value = PrefsStore.getIntegerOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull Integer value) {
        PrefsStore.setInteger(key, value);
    }
}
