/*
 * Click handler for one server button. It passes its server, the login screen and the modal to
 * ServerSelectPanel.joinServer.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ServerSelectListener extends ClickListener {
    final GameServer server;
    final LoginScreen screen;
    final ModalDialog2 dialog;
    final ServerSelectPanel panel;

    ServerSelectListener(ServerSelectPanel panel, GameServer server,
            LoginScreen screen, ModalDialog2 dialog) {
        this.panel = panel;
        this.server = server;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent e, float fX, float fY) {
        // All selection work lives in the panel, so every server button runs the same steps.
        panel.joinServer(this.server, this.screen, this.dialog);
    }
}
