/*
 * Click listener for the confirm entry; a click calls confirm on the content row's dialog and does
 * nothing else.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmClickListener2 extends ClickListener {
    final ConfirmDialogContent row;

    ConfirmClickListener2(ConfirmDialogContent row) {
        this.row = row;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        row.dialog.confirm();
    }
}
