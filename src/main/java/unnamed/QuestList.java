package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

/**
 * Accepted quests of the quests frame, one under another in a scroll pane: each quest's title
 * with its conditions below it.
 */
public class QuestList extends Table {
    /**
     * The quests shown, in the order received. The same array is kept and refilled, so holders of
     * it see every new list.
     */
    final Array<QuestInfo> quests = new Array<>();

    private final Table content = new Table();
    private final ScrollPane scroll;
    private final Label emptyLabel;

    public QuestList() {
        content.top().left().pad(10);
        scroll = new ScrollPane(content, GameAssets.getSkin("uiskin.json"));
        scroll.setFadeScrollBars(false);
        // Scrolls vertically only, so long titles wrap instead of widening the pane.
        scroll.setScrollingDisabled(true, false);

        emptyLabel = new Label(S.QUESTS.HUD_NO_ACCEPTED, UiStyles.labelStyleOsans16Cyan);
        emptyLabel.setAlignment(Align.center);
        emptyLabel.setWrap(true);

        add(scroll).grow();
        updateVisibility();
    }

    /**
     * Each row holds an Integer id at [0], a title String at [1] and a conditions String at [3].
     * The same ids in the same order keep the shown quests with their progress.
     */
    public void setQuests(Object[][] questsInfo) {
        // Only the ids are compared, so a list with the same ids but new titles or conditions is
        // ignored and the progress already applied stays.
        if (quests.size == questsInfo.length) {
            boolean equalLists = true;
            for (int i = 0; i < questsInfo.length; i++) {
                // A row whose [0] is not an Integer throws here.
                if (quests.get(i).questId != (int) questsInfo[i][0]) {
                    equalLists = false;
                    break;
                }
            }
            if (equalLists) {
                return;
            }
        }

        quests.clear();
        // This also drops the empty label, which updateVisibility adds back when needed.
        content.clear();
        for (Object[] row : questsInfo) {
            // Each quest gets a new view, so progress shown before a list change starts over.
            QuestConditionsView conditionsView = new QuestConditionsView(true);
            conditionsView.setConditionsData((String) row[3]);

            QuestInfo quest = new QuestInfo();
            quest.questId = (int) row[0];
            quest.title = (String) row[1];
            quest.conditionsView = conditionsView;
            quests.add(quest);

            Label titleLabel = new Label(quest.title, UiStyles.labelStyleOsans18Cyan);
            titleLabel.setWrap(true);
            // Only the first title has no top gap; quests.size already counts this quest.
            content.add(titleLabel).growX().left().padTop(quests.size > 1 ? 15 : 0).row();
            content.add(conditionsView).growX().left().padLeft(10).row();
        }
        updateVisibility();
    }

    /**
     * Updates for quests not in the list are ignored.
     */
    public void updateProgress(List<QuestProgressUpdate> progress) {
        for (QuestProgressUpdate questProgress : progress) {
            for (QuestInfo quest : quests) {
                if (quest.questId == questProgress.getQuestId()) {
                    quest.conditionsView.applyProgress(questProgress.getProgress());
                }
            }
        }
    }

    /**
     * Content is always empty or just rebuilt here, and a repeated empty list returns early in
     * setQuests, so the label is never added twice.
     */
    private void updateVisibility() {
        if (quests.size == 0) {
            content.add(emptyLabel).growX().expandY().center();
        }
    }
}
