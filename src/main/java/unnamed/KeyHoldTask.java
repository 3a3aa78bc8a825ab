/*
 * Timer task that runs the repeater's hold callback once per press and records whether the hold
 * was handled.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer.Task;

class KeyHoldTask extends Task {
    final KeyRepeater repeater;

    KeyHoldTask(KeyRepeater repeater) {
        this.repeater = repeater;
    }

    @Override
    public void run() {
        if (!repeater.held) {
            repeater.held = repeater.callbacks.onHold();
        }
    }
}
