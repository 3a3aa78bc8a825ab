/*
 * A padded table with a percent label and a title on its first row and, beneath them, a horizontal
 * slider spanning both columns. setValue moves the slider and refreshes the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

class SliderRow extends Table {
   private NotifyingLabel percentLabel;
   private Label label;
   Slider slider;

   SliderRow(String title, float minValue, float maxValue, float step) {
      this.pad(10.0F);
      this.percentLabel = new NotifyingLabel("100%", UiStyles.labelStyleRoboto14Cyan);
      this.add(this.percentLabel).width(20.0F).fillX();
      this.label = new Label(title, UiStyles.labelStyleOsans16);
      this.add(this.label).align(Align.left).padLeft(20.0F);
      this.row();
      this.slider = new Slider(minValue, maxValue, step, false, GameAssets.getSkin("uiskin.json"));
      this.add(this.slider).colspan(2);
   }

   void setValue(float value) {
      this.slider.setValue(value);
      this.updatePercentLabel();
   }

   float getValue() {
      return this.slider.getValue();
   }

   void updatePercentLabel() {
      // The value is treated as a fraction and truncated, so 0.5 shows as 50% and 0.756 as 75%.
      // The label reads "100%" until this runs.
      this.percentLabel.setText((int)(this.getValue() * 100.0F) + "%");
   }
}
