/*
 * Long preference kept in PrefsStore as decimal text and parsed back on init.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Long configuration property
 */
public class LongSetting extends PreferenceValue<Long> {

    public LongSetting(String key, Long defValue) {
        super(key, defValue);
    }

    @Override
    public void init() {
        // A missing key parses the default's text. Stored text that is not a long makes parseLong
        // throw NumberFormatException out of init.
        value = Long.parseLong(PrefsStore.getStringOrDefault(getKey(),  getDefaultValue().toString()));
    }

    @Override
    void persist(@NotNull Long value) {
        PrefsStore.setString(key, value.toString());
    }
}
