/*
 * Clicking a saved login fills the login form with that entry's credentials. It then starts a
 * login with the entry's name and stored value, and closes the modal.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SavedDataSelectListener extends ClickListener {
    final LoginFormPanel scene;
    final RecentEntry entry;
    final ModalDialog2 dialog;
    final SavedDataPanel panel;

    SavedDataSelectListener(SavedDataPanel panel, LoginFormPanel scene, RecentEntry entry,
            ModalDialog2 dialog) {
        this.panel = panel;
        this.scene = scene;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.scene.fillCredentials(this.entry);
        this.scene.login(this.entry.name, this.entry.value);
        // The modal is closed only after the login call returns, removing the list from the stage.
        this.dialog.close();
    }
}
