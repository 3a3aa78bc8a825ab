/*
 * On every slider change, reads the row's value, writes it to the float setting, runs the owner's
 * onValueChanged hook and refreshes the percent label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class SliderChangeListener extends ChangeListener {
   final FloatSetting setting;
   final SliderSetting owner;

   SliderChangeListener(SliderSetting owner, FloatSetting setting) {
      this.owner = owner;
      this.setting = setting;
   }

   @Override
   public void changed(ChangeEvent event, Actor actor) {
      float newValue = this.owner.getValue();
      this.setting.setValue(newValue);
      this.owner.onValueChanged(newValue);
      this.owner.updatePercentLabel();
   }
}
