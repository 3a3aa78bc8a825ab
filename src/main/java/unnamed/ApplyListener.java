/*
 * Click listener that only closes the dialog held by the content's owner field, with no accept or
 * cancel callback before closing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ApplyListener extends ClickListener {
    final HotkeyCaptureContent owner;
    final HotkeyCaptureDialog target;

    ApplyListener(HotkeyCaptureContent target, HotkeyCaptureDialog dest) {
        this.owner = target;
        this.target = dest;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.owner.close();
    }
}
