/*
 * Click handler for a ValueStepper's plus button that raises the value by one step, clamped at the
 * maximum, then runs the stepper's optional increment callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class IncrementListener extends ClickListener {
    final float maximum;
    final float step;
    final ValueStepper stepper;

    IncrementListener(ValueStepper stepper, float maximum, float step) {
        this.stepper = stepper;
        this.maximum = maximum;
        this.step = step;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Example: value 0.9, step 0.25 and maximum 1 give min(1, 1.15) = 1.
        stepper.setValue(Math.min(maximum, stepper.value + step));
        if (stepper.onIncrement != null) {
            stepper.onIncrement.run();
        }
    }
}
