/*
 * Column of two title bars, edit and remove, whose click listeners change HotkeyPanel.mode; each
 * frame the bars are recolored from that mode.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class BindsPanel extends VerticalGroup {

    private final TitleBar editButton;
    private final TitleBar removeButton;

    public BindsPanel(HotkeyPanel hotkeyPanel) {
        super();
        this.align(Align.topRight);
        this.space(10);
        this.wrapSpace(10);
        // pad takes top, left, bottom, right, so the right inset of 15 is the widest.
        this.pad(10, 5, 10, 15);

        int barWidth = 237;
        editButton = new TitleBar(barWidth, "icons/icon_chain.png", S.HUD.BINDS_PANEL_EDIT);
        removeButton = new TitleBar(barWidth, "icons/icon_remove_bind.png", S.HUD.BINDS_PANEL_REMOVE);

        addActor(editButton);
        addActor(removeButton);

        editButton.addListener(new BindEditListener(this));
        removeButton.addListener(new BindRemoveListener(this, hotkeyPanel));
    }


    @Override
    public void act(float delta) {
        // The colors are read from the static mode on every act instead of being set in the
        // listeners, so a change from any source, such as the reset in HotkeyPanel's constructor,
        // appears on the next frame.
        super.act(delta);
        editButton.setColor(HotkeyPanel.mode.getValue().equals(2) ? UiStyles.orange : UiStyles.turquoise);
        removeButton.setColor(HotkeyPanel.mode.getValue().equals(1) ? UiStyles.red : UiStyles.turquoise);
    }
}
