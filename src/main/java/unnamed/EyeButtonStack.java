/*
 * A 40x50.8 stack holding the eye texture, with a click listener and a hand cursor. Its visibility
 * follows the eagleMode setting: it is shown when the setting becomes true and hidden when it
 * becomes false.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;

public class EyeButtonStack extends Stack {
    private final float width = 40, height = 50.8f;

    public EyeButtonStack(MainStage mainStage) {
        setSize(width, height);

        TextureImage eye = new TextureImage("hud/eye_button.png");
        eye.addListener(new EyeButtonClickListener(this, mainStage));
        eye.addListener(new HandCursorListener());
        eye.setSize(width, height);
        addActor(eye);

        ((BooleanSetting) Settings.eagleMode).addListener((oldValue, newValue) -> setVisible(newValue));
    }
}
