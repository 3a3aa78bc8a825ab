package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Authorization type configuration property
 */
public class EnumSetting extends PreferenceValue<SignInProvider> {

    EnumSetting(String key) {
        super(key, SignInProvider.NONE);
    }

    /**
     * Loads value from preferences. Attempts to convert the stored value to a SignInProvider value. If an error occurs, set
     * NONE by default.
     */
    @Override
    public void init() {
        String val = PrefsStore.getString(getKey());
        try {
            // A stored name matching no constant throws IllegalArgumentException and falls back to
            // NONE.
            value = SignInProvider.valueOf(val);
        } catch (IllegalArgumentException e) {
            value = SignInProvider.NONE;
        }
    }

    @Override
    void persist(@NotNull SignInProvider provider) {
        // init() reads this back with valueOf, so the text must equal the constant's name.
        PrefsStore.setString(key, provider.toString());
    }
}
