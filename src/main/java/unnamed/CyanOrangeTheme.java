/*
 * Two-colour theme that fixes DualColorTheme's two colours and its two float parameters.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class CyanOrangeTheme extends DualColorTheme {
    public CyanOrangeTheme() {
        super(Color.valueOf("00b4ff"), Color.valueOf("ff9000"), 0.3f, 0.5f);
    }
}
