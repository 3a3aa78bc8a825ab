/*
 * Click listener that calls the capture dialog's onCancel and then closes it, reaching the dialog
 * through the content's owner field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResetAndApplyListener extends ClickListener {
    final HotkeyCaptureContent owner;
    final HotkeyCaptureDialog target;

    ResetAndApplyListener(HotkeyCaptureContent target, HotkeyCaptureDialog dest) {
        this.owner = target;
        this.target = dest;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.onCancel();
        owner.owner.close();
    }
}
