/*
 * Click handler for a ValueStepper's reset button that sets the value back to the given default,
 * then runs the optional reset callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetValueListener extends ClickListener {
    final float defaultValue;
    final ValueStepper stepper;

    ResetValueListener(ValueStepper stepper, float defaultValue) {
        this.stepper = stepper;
        this.defaultValue = defaultValue;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        stepper.setValue(defaultValue);
        // Cancelling marks the event handled and stops it from propagating to further listeners.
        event.cancel();
        if (stepper.onReset != null) {
            stepper.onReset.run();
        }
    }
}
