/*
 * Click listener that lowers the slider by one step through decrease, which clamps the value at 1.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SliderDecreaseListener extends ClickListener {
    final SliderGadget slider;
    SliderDecreaseListener(SliderGadget slider) {
        this.slider = slider;
    }
    @Override public void clicked(InputEvent event, float x, float y) {
        slider.decrease();
    }
}
