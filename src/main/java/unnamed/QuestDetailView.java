/*
 * Right-hand detail view of the missions screen. With no quest selected it shows a hint table;
 * showQuest fills the description, condition and reward panels from a quest data array and shows
 * exactly one of accept, reject or the completed label. The accept and reject listeners read the
 * current quest id back from this view. setSize lays out all panels, and those panels size their
 * content from their own dimensions, so the view should be sized before showQuest is called.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.Reward;
import com.telnetia.wu.appwu.i18n.S;

public class QuestDetailView extends DebugGroup {

    ConditionDetailPanel descriptionPanel;
    ConditionListPanel conditionsPanel;
    RewardPanel rewardPanel;
    ActionButton2 acceptButton;
    ActionButton2 rejectButton;
    Label completedLabel;

    /**
     * id of the currently selected quest
     */
    int questId;

    /**
     * This table shows the selection hint, a general hint and the priority hint. It is shown only
     * in the empty state.
     */
    private final PlainTable priorityTable;

    private final NotifyingLabel selectHintLabel = new NotifyingLabel(S.QUESTS.SELECT_FOR_DETAILS, UiStyles.labelStyleOsans16);
    private final NotifyingLabel hintLabel;

    private final NotifyingLabel priorityHintLabel = new NotifyingLabel(S.QUESTS.UPDATE_PRIORITY_HINT, UiStyles.labelStyleRoboto14Cyan);
    private final NotifyingLabel priorityButton;
    private final TextureImage priorityIcon;

    public QuestDetailView(MissionsScreen screen) {

        priorityHintLabel.setAlignment(Align.center);
        priorityButton = new NotifyingLabel(S.QUESTS.UPDATE_PRIORITY_BUTTON, UiStyles.labelStyleRoboto14);
        hintLabel = new NotifyingLabel(S.QUESTS.HINT, UiStyles.labelStyleOsans16);
        hintLabel.setAlignment(Align.center);
        hintLabel.setWrap(true);

        // hint panel
        priorityTable = new PlainTable();
        addActor(priorityTable);
        priorityTable.top();

        priorityIcon = new TextureImage("icons/priority_icon.png");
        priorityIcon.setColor(UiStyles.turquoise);
        // The first two rows span both columns; the last row puts the icon and the button label
        // side by side.
        priorityTable.add(selectHintLabel).center().top().pad(10f).padTop(75).colspan(2);
        priorityTable.row();
        priorityTable.add(hintLabel).padTop(80).padLeft(10f).padRight(10f).growX().center().colspan(2);
        priorityTable.row();
        // expandY pushes the priority hint and the icon row to the bottom of the table.
        priorityTable.add(priorityHintLabel).expandY().bottom().colspan(2);
        priorityTable.row();
        priorityTable.add(priorityIcon).size(40).pad(10f).right();
        priorityTable.add(priorityButton).left();


        descriptionPanel = new ConditionDetailPanel(screen);
        addActor(descriptionPanel);

        conditionsPanel = new ConditionListPanel(screen);
        addActor(conditionsPanel);

        rewardPanel = new RewardPanel(screen);
        addActor(rewardPanel);

        acceptButton = new ActionButton2(S.G.ACCEPT);
        addActor(acceptButton);

        // listeners
        acceptButton.addListener(new AcceptClickListener(this, screen));

        // optional reject button
        rejectButton = new ActionButton2(S.G.REJECT);
        addActor(rejectButton);

        rejectButton.addListener(new RejectQuestListener(this, screen));

        // completed stamp mark
        completedLabel = new Label(S.QUESTS.COMPLETED, UiStyles.labelStyleOsans16);
        completedLabel.setAlignment(Align.center);
        addActor(completedLabel);

        // Starts with no quest selected, so only the hint table is visible.
        setEmptyState(true);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        float padding = 10;

        // For example, with a width of 800, rowWidth is 390.
        float rowWidth = getWidth() / 2 - padding;

        // hint panel
        priorityTable.setSize(getWidth(), getHeight());

        // quest description
        descriptionPanel.setSize( getWidth(), 250 );
        descriptionPanel.setPosition(0, getHeight(), Align.topLeft);

        // panel with the list of conditions and buttons below
        conditionsPanel.setSize(rowWidth + padding * 5, descriptionPanel.getY(Align.bottom) - padding * 1.5f);
        conditionsPanel.setPosition(0, 0, Align.bottomLeft);

        // For a width of 800: 800 - 440 - 20 = 340 px for the buttons column, which starts at x
        // 460.
        float actionButtonWidth = getWidth() - conditionsPanel.getWidth() - 2 * padding;

        acceptButton.setSize(actionButtonWidth, 50);
        acceptButton.setPosition(conditionsPanel.getX(Align.right) + padding * 2, 0, Align.bottomLeft);

        rejectButton.setSize(actionButtonWidth, 50);
        // Accept, reject and the completed label share one slot, because only one of them is made
        // visible at a time.
        rejectButton.setPosition(conditionsPanel.getX(Align.right) + padding * 2, 0, Align.bottomLeft);

        this.completedLabel.setSize(actionButtonWidth, 50);
        this.completedLabel.setPosition(conditionsPanel.getX(Align.right) + padding * 2, 0, Align.bottomLeft);

        // The reward panel fills the right column from the top of the conditions panel down to 10
        // px above the button slot.
        rewardPanel.setSize(actionButtonWidth, conditionsPanel.getHeight() - acceptButton.getY(Align.top) - padding);
        rewardPanel.setPosition(conditionsPanel.getX(Align.right) + padding * 2, conditionsPanel.getY(Align.top), Align.topLeft);
    }

    int getQuestId() {
        return questId;
    }

    /**
     * Expects questData as [id, name, text, condition string, Reward, state]. Wrong types at these
     * indices make the casts throw.
     */
    public void showQuest(Object[] questData) {
        // This resets questId to 0, so the id must be assigned after this call.
        setEmptyState(false);

        questId = (Integer)questData[0];

        descriptionPanel.setContent((String) questData[1], (String) questData[2]);
        conditionsPanel.setConditionText((String) questData[3]);
        rewardPanel.setReward((Reward) questData[4]);

        // Everything is hidden first so that only the one chosen below is shown.
        hideActionButtons();
        int questState = (Integer)questData[5];
        // State 1 offers reject, state 2 shows the completed label, and any other value offers
        // accept.
        if (questState == 1) {
            rejectButton.setVisible(true);
        } else if (questState == 2) {
            completedLabel.setVisible(true);
        } else {
            acceptButton.setVisible(true);
        }
    }

    public void setEmptyState(boolean isEmpty) {
        // The id is cleared on both true and false, so listeners see 0 until showQuest assigns a
        // new id.
        questId = 0;

        descriptionPanel.setVisible(!isEmpty);
        conditionsPanel.setVisible(!isEmpty);
        rewardPanel.setVisible(!isEmpty);

        // Buttons are hidden only when going empty; in the non-empty case the caller chooses which
        // one to show.
        if (isEmpty) {
            hideActionButtons();
        }

        priorityTable.setVisible(isEmpty);
    }

    void hideActionButtons() {
        acceptButton.setVisible(false);
        rejectButton.setVisible(false);
        completedLabel.setVisible(false);
    }
}
