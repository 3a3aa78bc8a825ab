/*
 * UI row for one key binding: a key label, the binding's title beside it and a click-to-change
 * hint underneath. Clicking the row opens key capture. assignKey stores the new key, refreshes and
 * refits the key label, lays the row out again and calls BindAction.saveAll.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class HotkeyRow2 extends DebugGroup {
    BindAction hotkey;
    Label valueLabel;
    Label hintLabel;
    Label keyLabel;
    int hintOffset = 10;

    HotkeyRow2(BindAction hotkey) {
        this.hotkey = hotkey;

        keyLabel = new Label(keyText(hotkey.getValue()), UiStyles.labelStyleOsans16Cyan);
        addActor(keyLabel);

        valueLabel = new Label(hotkey.getTitle(), UiStyles.labelStyleOsans16);
        addActor(valueLabel);

        hintLabel = new Label(S.SETTINGS.HOTKEY_CLICK_TO_CHANGE, UiStyles.labelStyleRoboto14Cyan);
        addActor(hintLabel);

        layout();
        addListener(new HotkeyClickListener(this, hotkey));
    }

    BindAction getHotkey() {
        return hotkey;
    }

    void setKey(int key) {
        assignKey(key);
    }

    void assignKey(int key) {
        hotkey.setValue(key);
        keyLabel.setText(keyText(hotkey.getValue()));
        UiStyles.fitLabelToContent(keyLabel);
        layout();
        BindAction.saveAll();
    }

    void layout() {
        // Builds bottom-up from y = 10: the hint first, then the key label resting on the hint's
        // top edge.
        hintLabel.setPosition(0, hintOffset, Align.bottomLeft);
        keyLabel.setPosition(0, hintLabel.getY(Align.top), Align.bottomLeft);
        // The value's left edge is centered on the key label's
        // middle.
        valueLabel.setPosition(keyLabel.getX(Align.right) + 10, keyLabel.getY(Align.center), Align.left);
        // The row's width and height are taken from the value label's right and top edges.
        setSize(valueLabel.getX(Align.right), valueLabel.getY(Align.top));
    }

    String keyText(int key) {
        // A key of -1 counts as unbound and shows the not-assigned text; any other key code is
        // shown in brackets, e.g. the A key as "[ A ]".
        if (key == -1) {
            return S.SETTINGS.HOTKEY_NOT_ASSIGNED;
        }
        return "[ " + Input.Keys.toString(key) + " ]";
    }
}
