/*
 * Click listener that raises the slider by one step through increase, which clamps the value at 3.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SliderIncreaseListener extends ClickListener {
    final SliderGadget slider;
    SliderIncreaseListener(SliderGadget slider) {
        this.slider = slider;
    }
    @Override public void clicked(InputEvent event, float x, float y) {
        slider.increase();
    }
}
