/*
 * Click listener that closes the given purchase dialog after the base ClickListener handling;
 * PurchaseDialog attaches it to its panel's close button.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseListener extends ClickListener {
    final PurchaseDialog dialog;

    CloseListener(PurchaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        dialog.close();
    }
}
