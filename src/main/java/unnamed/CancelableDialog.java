/*
 * Gives a popup a cancel button, wired to the given callback, kept at the bottom centre.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class CancelableDialog extends TooltipPopup {
    Padding2 padding;
    TextDot cancelButton = new TextDot(S.G.CANCEL);

    public CancelableDialog(CancelCallback callback) {
        padding = new Padding2(20);
        cancelButton.addListener(new CancelClickListener3(this, callback));
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        cancelButton.setSize(150,65);
        cancelButton.setPosition(width / 2, padding.getBottom(), Align.bottom);
        // Adding a child that is already attached moves it to the end of the children list, so
        // repeated setSize calls keep one button, drawn on top.
        addActor(cancelButton);
    }

}
