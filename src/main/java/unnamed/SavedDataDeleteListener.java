/*
 * Delete button handler for one saved-login row. It asks for confirmation in a danger-styled
 * dialog. Only on confirm does it remove the entry from the recent list and the row from the
 * panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import com.telnetia.wu.appwu.i18n.S;

class SavedDataDeleteListener extends ClickListener {
    final RecentEntry entry;
    final PaddedRowTable row;
    final LoginScreen screen;
    final SavedDataPanel panel;

    SavedDataDeleteListener(SavedDataPanel panel, RecentEntry entry, PaddedRowTable row,
            LoginScreen screen) {
        this.panel = panel;
        this.entry = entry;
        this.row = row;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        final ConfirmDialog3 confirmDialog = new ConfirmDialog3(
                S.LGSCREEN.SAVED_DATA_DELETE_CONFIRMATION, "OK",
                MessageType.Danger);
        // Copied into locals for the confirm lambda, so the action uses the entry and row this
        // listener was built with.
        final RecentEntry entryLocal = this.entry;
        final PaddedRowTable rowLocal = this.row;
        confirmDialog.setConfirmListener(() -> {
            RecentList.removeEntry(entryLocal.name);
            rowLocal.remove();
        });
        // The dialog covers the whole login stage and is centered at half its width and height.
        // For example, a 1280x720 stage gives a center of (640, 360).
        final LoginStage stage = this.screen.getStage();
        stage.addActor(confirmDialog);
        confirmDialog.setSize(stage.getWidth(), stage.getHeight());
        confirmDialog.setPosition(stage.getWidth() / 2.0f, stage.getHeight() / 2.0f, Align.center);
    }
}
