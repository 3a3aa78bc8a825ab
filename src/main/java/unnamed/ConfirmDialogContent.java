/*
 * Message body for the confirmation dialog that adds two entries side by side: a localized cancel
 * entry that closes the dialog and a green confirm entry that confirms it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.wu.appwu.i18n.S;

public class ConfirmDialogContent extends MessageBody {
    final ConfirmDialog2 dialog;

    public ConfirmDialogContent(ConfirmDialog2 dialog, String message) {
        super(dialog, message);
        this.dialog = dialog;
    }

    @Override
    public void addButtons(String confirmText) {
        Actor cancelRow = new TextDot(S.G.CANCEL);
        cancelRow.addListener(new CancelClickListener2(this));

        Actor confirmRow = new TextDot(confirmText, new GreenColorScheme());
        confirmRow.addListener(new ConfirmClickListener2(this));

        Table table = new Table();
        // uniform gives both cells the same size, and the 15-pixel paddings leave a 30-pixel gap
        // between the two entries.
        table.add(cancelRow).uniform().padRight(15).right().fillX();
        table.add(confirmRow).uniform().padLeft(15).left().fillX();
        addActor(table);
    }
}
