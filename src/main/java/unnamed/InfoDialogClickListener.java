/*
 * On each click, builds a new modal dialog that holds a SavedDataPanel bound to the login screen,
 * the form and the dialog, and adds it to the login screen's stage. On mobile, the panel is
 * aligned to the bottom right with fixed padding.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class InfoDialogClickListener extends ClickListener {
    final LoginFormPanel menu;

    InfoDialogClickListener(LoginFormPanel menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        var dialog = new ModalDialog2();
        var content = new SavedDataPanel(this.menu.loginScreen, this.menu, dialog);
        if (AppContext.isMobile()) {
            content.right().bottom().padRight(25F).padBottom(51F);
        }
        dialog.addContent(content);
        this.menu.loginScreen.getStage().addActor(dialog);
    }
}
