/*
 * Image of the confirm circle texture, tinted yellow through its actor color.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class ConfirmCircleIcon extends TexturedImage {

    ConfirmCircleIcon() {
        super(GameAssets.getTexture("icons/confi_circle.png"));
        setColor(Color.YELLOW);
    }
}
