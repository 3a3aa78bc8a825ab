/*
 * Platform button using the medium body and light textures, with a minimum width of 145 in place
 * of RoundButton's 52.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class MediumPlatformButton extends PlatformButton {
    MediumPlatformButton(ButtonColorScheme style, Color color) {
        super(style,
                color,
                "ui/lgscreen/auth/medium_platform_body.png",
                "ui/lgscreen/auth/medium_platform_light.png");
    }

    // overwritten to make a platform button
    @Override
    public float getMinWidth() {
        return 145f;
    }
}
