/*
 * Click handler for a ValueStepper's minus button that lowers the value by one step, clamped at
 * the minimum, then runs the stepper's optional decrement callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DecrementListener extends ClickListener {
    final float minimum;
    final float step;
    final ValueStepper stepper;

    DecrementListener(ValueStepper stepper, float minimum, float step) {
        this.stepper = stepper;
        this.minimum = minimum;
        this.step = step;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Example: value 0.1, step 0.25 and minimum 0 give max(0, -0.15) = 0.
        stepper.setValue(Math.max(minimum, stepper.value - step));
        if (stepper.onDecrement != null) {
            stepper.onDecrement.run();
        }
    }
}
