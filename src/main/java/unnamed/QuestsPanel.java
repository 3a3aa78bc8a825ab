/*
 * Titled panel holding a selectable quest list. setQuests rebuilds the list from rows of quest
 * data and starts a new level header each time the level changes. updateTitle shows a selected
 * count out of 5 and resizes the title background to match.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

public class QuestsPanel extends TitledPanel {
    private final SelectableList questList = new SelectableList();

    public QuestsPanel(MissionsScreen screen) {
        super(screen, S.QUESTS.QUESTS_LIST);
        addActor(questList);
        questList.setTopPadding(5);
        updateTitle(0);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        questList.setSize(getWidth(), headerBottom());
    }

    public void addQuest(SelectionListener listener) {
        questList.setSelectionListener(listener);
    }

    public void setQuests(Object[][] quests) {
        questList.clearItems();
        // An empty array shows a single no-quests header instead of any items.
        if (quests.length == 0) {
            questList.addHeader(S.QUESTS.NO_QUESTS);
        } else {
            int currentLevel = 0;
            for (int i = 0; i < quests.length; i++) {
                Object[] questMeta = quests[i];
                // Each row is read as [id, level, name]; the level and name are cast only for rows
                // that are not the -9 marker.
                int questId = (Integer)questMeta[0];
                if (questId == -9) {
                    // -9 marks the level requirement entry
                    questList.addHeader(S.QUESTS.LEVEL_REQUIREMENT);
                } else {
                    int lvl = (Integer)questMeta[1];
                    String questName = (String)questMeta[2];
                    // Headers follow changes between consecutive rows, so levels 1, 1, 2, 1
                    // produce headers 1, 2 and then 1 again. A level-0 row gets no header because
                    // currentLevel starts at 0.
                    if (lvl != currentLevel) {
                        currentLevel = lvl;
                        questList.addHeader(S.G.LEVEL + " " + lvl);
                    }
                    questList.addItem(questId, questName);
                }
            }
        }
    }

    public void updateTitle(int selected) {
        // Example: 2 selected gives the list title followed by "  (2/5)".
        titleLabel.setText(String.format(S.QUESTS.QUESTS_LIST + "  (%d/" + 5 + ")", selected));
        UiStyles.fitLabelToContent(titleLabel);
        titleBackground.setSize(titleLabel.getWidth() + 10, titleLabel.getHeight() + 5);
    }

    @Override
    public void reset() {
        questList.clearItems();
    }
}
