/*
 * On each click, reads the checkbox's checked state, stores it in the boolean setting, then calls
 * the checkbox's onToggled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CheckListener extends ClickListener {
   final BooleanSetting callback;
   final CheckBoxOption checkBox;

   CheckListener(CheckBoxOption checkBox, BooleanSetting callback) {
      this.checkBox = checkBox;
      this.callback = callback;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      boolean checked = this.checkBox.isChecked();
      // Because the setting is written first, it already holds the new value when onToggled runs.
      this.callback.setValue(checked);
      this.checkBox.onToggled(checked);
   }
}
