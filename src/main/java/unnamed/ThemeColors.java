/*
 * Shared color constants parsed from hex strings; StoreButton tints itself with gold.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class ThemeColors {
    public static final Color tealMid = Color.valueOf("1d7a86");
    public static final Color tealDark = Color.valueOf("166464");
    public static final Color white = Color.valueOf("FFFFFF");
    public static final Color cyan = Color.valueOf("40f8ff");
    public static final Color gold = Color.valueOf("D4AF37");
}
