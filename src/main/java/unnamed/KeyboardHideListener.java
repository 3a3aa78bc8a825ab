/*
 * Click listener attached to each tab button that hides the on-screen keyboard whenever the button
 * is clicked.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class KeyboardHideListener extends ClickListener {
    final TabBar bar;

    KeyboardHideListener(TabBar tabBar) {
        bar = tabBar;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.input.setOnscreenKeyboardVisible(false);
    }
}
