/*
 * Login-flow panel for the EULA step. It centers a 600-wide EulaContent and, when shown, makes the
 * shared panel visible and puts the EULA title in the status area.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class EulaScreen extends LoginPanel {
    private final EulaContent content;

    public EulaScreen(final LoginScreen screen) {
        super(ScreenId.EULA_ACCEPT, screen);
        // Placeholder offset, replaced on every layout pass.
        this.setOffsetY(120.0f);
        this.addActor(this.content = new EulaContent(screen));
        // Starts fully transparent.
        this.getColor().a = 0.0f;
    }

    @Override
    public void layout() {
        super.layout();
        this.content.setSize(600.0f, this.content.getPrefHeight());
        this.content.setPosition(this.getWidth() / 2.0f, this.getHeight() / 2.0f, Align.center);
        // Offset is the distance from the panel's center to the content's top edge, plus 27. For
        // example, a 720-tall panel with 300-tall centered content has its top at 510, giving 510
        // - 360 + 27 = 177.
        this.setOffsetY(this.content.getY(Align.top) - this.getHeight() / 2.0f + 27.0f);
    }

    @Override
    public void show() {
        super.show();
        this.loginScreen.setPanelVisible(true);
        this.loginScreen.showMessage(S.LGSCREEN.EULA_TITLE);
    }
}
