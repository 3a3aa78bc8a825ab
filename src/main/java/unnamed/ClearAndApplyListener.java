/*
 * Click listener that calls the capture dialog's onAccept and then closes it, so the accept
 * callback runs while the dialog is still open.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClearAndApplyListener extends ClickListener {
    final HotkeyCaptureContent owner;
    final HotkeyCaptureDialog target;

    ClearAndApplyListener(HotkeyCaptureContent target, HotkeyCaptureDialog dest) {
        this.owner = target;
        this.target = dest;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.onAccept();
        owner.owner.close();
    }
}
