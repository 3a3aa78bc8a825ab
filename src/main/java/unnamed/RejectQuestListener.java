/*
 * Click handler for rejecting a quest. It shows a confirmation dialog, and only on confirm sends
 * the reject request for the card's quest id and refreshes that quest's progress-HUD slot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class RejectQuestListener extends ClickListener {
    final MissionsScreen screen;
    final QuestDetailView questCard;

    RejectQuestListener(QuestDetailView questCard, MissionsScreen screen) {
        this.questCard = questCard;
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ConfirmDialog3 confirmDialog = new ConfirmDialog3(S.QUESTS.REJECT_CONFIRMATION);
        MissionsScreen screen = this.screen;
        confirmDialog.setConfirmListener(() -> {
            // The quest id is read from the card when the dialog is confirmed, not when the button
            // is clicked.
            screen.requestReject(questCard.getQuestId());
            QuestProgressHud.refreshSlot(questCard.getQuestId());
        });
        HudOverlay.showOverlay(confirmDialog);
    }
}
