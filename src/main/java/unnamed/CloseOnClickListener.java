/*
 * Click listener that runs ClickListener's standard click handling and then calls close on the
 * ChatFrame given at construction; within this class the FocusPopup reference is only stored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseOnClickListener extends ClickListener
{

    final FocusPopup owner;

    final ChatFrame onClose;

    CloseOnClickListener(FocusPopup focusPopup, ChatFrame onClose)
    {
        this.owner = focusPopup;
        this.onClose = onClose;
    }

    @Override
    public void clicked(InputEvent event, float x, float y)
    {
        super.clicked(event, x, y);
        onClose.close();
    }

}
