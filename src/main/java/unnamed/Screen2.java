/*
 * Screen identifiers, each carrying a fixed string key that getKey returns.
 */
package unnamed;

public enum Screen2 {
    LOGIN_SCREEN("loginScreen"),
    WORLD_SCREEN("worldScreen");

    private final String key;

    Screen2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
