/*
 * Click handler that closes the free pack popup.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FreePackCloseListener extends ClickListener {

    final FreePackPopup popup;

    FreePackCloseListener(FreePackPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        popup.close();
    }
}
