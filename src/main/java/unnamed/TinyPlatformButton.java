/*
 * Platform button using the tiny body and light textures, with a minimum width fixed at 80.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class TinyPlatformButton extends PlatformButton {
    public TinyPlatformButton(ButtonColorScheme colorScheme, Color background) {
        super(colorScheme, background, "ui/lgscreen/auth/tiny_platform_body.png",
                "ui/lgscreen/auth/tiny_platform_light.png");
    }

    @Override
    public float getMinWidth() {
        return 80;
    }
}
