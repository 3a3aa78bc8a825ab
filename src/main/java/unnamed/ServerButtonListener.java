/*
 * On each click, opens a new modal dialog that holds a server selection panel for the owner's
 * login screen and adds it to that screen's stage; every click adds another dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ServerButtonListener extends ClickListener {
    final TopBarPanel owner;

    ServerButtonListener(TopBarPanel owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ModalDialog2 modalDialog = new ModalDialog2();
        ServerSelectPanel serverSelectPanel = new ServerSelectPanel(owner.loginScreen,
                modalDialog);

        // On mobile the panel is pinned to the bottom-left with 17 and 74 units of padding, the
        // same as the language dialog.
        if (AppContext.isMobile()) {
            serverSelectPanel.left()
                    .bottom()
                    .padLeft(17)
                    .padBottom(74);
        }

        modalDialog.addContent(serverSelectPanel);
        owner.loginScreen.getStage().addActor(modalDialog);
    }
}
