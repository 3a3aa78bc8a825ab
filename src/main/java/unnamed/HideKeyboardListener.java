/*
 * Hides the on-screen keyboard on every click of the actor it is attached to; SettingsPanel
 * attaches it to its tab bar.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HideKeyboardListener extends ClickListener {
   final SettingsPanel panel;

   HideKeyboardListener(SettingsPanel panel) {
      this.panel = panel;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      Gdx.input.setOnscreenKeyboardVisible(false);
   }
}
