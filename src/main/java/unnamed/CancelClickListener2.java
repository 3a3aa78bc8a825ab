/*
 * Click listener for the confirm dialog's cancel entry; a click closes the dialog without calling
 * its confirm action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelClickListener2 extends ClickListener {
    final ConfirmDialogContent row;

    CancelClickListener2(ConfirmDialogContent row) {
        this.row = row;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        row.dialog.close();
    }
}
