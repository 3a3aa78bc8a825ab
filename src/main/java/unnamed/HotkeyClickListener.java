/*
 * Click handler on a hotkey row that opens a KeyCaptureDialog over the HUD; the dialog reads this
 * listener's row and binding to apply or reset the key.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HotkeyClickListener extends ClickListener {
    final BindAction hotkey;
    final HotkeyRow2 keyRow;

    HotkeyClickListener(HotkeyRow2 keyRow, BindAction hotkey) {
        this.keyRow = keyRow;
        this.hotkey = hotkey;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        HudOverlay.showOverlay(new KeyCaptureDialog(this));
    }
}
