/*
 * A slider row that starts at a float setting's value and writes each change back; onValueChanged
 * is an empty hook.
 */
package unnamed;

public class SliderSetting extends SliderRow {

   public SliderSetting(final FloatSetting setting, String title, float min, float max, float step) {
      super(title, min, max, step);
      this.setValue(setting.getValue());
      // The listener is added after the initial setValue, so loading the stored value does not
      // write it back.
      this.slider.addListener(new SliderChangeListener(this, setting));
   }

   void onValueChanged(float newValue) {

   }
}
