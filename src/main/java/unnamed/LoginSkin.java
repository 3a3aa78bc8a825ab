package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Skin of the login screen; its panels take their styles from UiStyles, so it starts empty.
 */
public class LoginSkin extends Skin {
}
