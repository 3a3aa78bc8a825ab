/*
 * Float preference that init loads from PrefsStore, falling back to its default, and that persist
 * writes back as a float under its key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A float config property
 */
public class FloatSetting extends PreferenceValue<Float> {
    FloatSetting(String key, Float defValue) {
        super(key, defValue);
    }

    @Override
    public void init() {
        value = PrefsStore.getFloatOrDefault(getKey(), getDefaultValue());
    }

    @Override
    void persist(@NotNull Float value) {
        PrefsStore.setFloat(key, value);
    }
}
