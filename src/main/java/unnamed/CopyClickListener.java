/*
 * Click handler that copies the whole current text of the log panel's label to the system
 * clipboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Clipboard;

class CopyClickListener extends ClickListener {
    final LogPanel2 panel;

    CopyClickListener(LogPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Clipboard clipboard = Gdx.app.getClipboard();
        // Copies the label's text as it is shown, so the result reflects the last refresh rather
        // than any newer log output.
        clipboard.setContents(panel.logLabel.getText().toString());
    }
}
