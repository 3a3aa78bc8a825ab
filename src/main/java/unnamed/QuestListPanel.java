/*
 * Collapsible quest panel made of a select box of quests, the chosen quest's conditions in a
 * scroll pane, a separator, a priority button and a label for the empty case. setQuests rebuilds
 * the entries through clear and addEntry. updateVisibility then shows or hides the widgets and
 * selects the first entry, and selectEntry swaps the scrolled view and updates the priority
 * button. QuestSelectionListener routes select-box changes back into selectEntry, and
 * updateProgress pushes progress into existing entry views.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.quests.QuestProgressUpdate;
import com.telnetia.wu.appwu.i18n.S;

import java.util.List;

public class QuestListPanel extends CollapsiblePanel {

    private final ScrollPane detailScroll = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));

    /**
     * Entries keep the order of the last setQuests rows, and the first one counts as already
     * prioritized.
     */
    private final Array<QuestInfo> entries;

    private QuestInfo selectedEntry;

    private final ScalableDot separator;

    final SelectBox<QuestInfo> questSelectBox;

    private final Label emptyLabel;
    private final PriorityIconButton priorityButton;

    public QuestListPanel() {
        super(new SettingsWindow("quests"), S.G.QUESTS.toUpperCase(), "quests");
        addActor(detailScroll);
        detailScroll.setFadeScrollBars(false);
        // Copying the style and giving it an empty background removes the pane's background
        // without altering the skin's shared style.
        ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle(detailScroll.getStyle());
        scrollStyle.background = new BaseDrawable();
        detailScroll.setStyle(scrollStyle);

        separator = new ScalableDot();
        addActor(separator);
        separator.setColor(UiStyles.steelBlue);

        Skin skin = GameAssets.getSkin("uiskin.json");
        SelectBox.SelectBoxStyle style = new SelectBox.SelectBoxStyle(skin.get(SelectBox.SelectBoxStyle.class));
        style.font = BitmapFontLoader.loadFont("osans12.ttf");
        style.fontColor = Color.SKY;
        // newDrawable returns a copy, so the padding set below does not change the skin's own
        // drawable.
        style.background = skin.newDrawable(style.background);
        style.background.setTopHeight(3);
        style.background.setBottomHeight(3);
        ListStyle listStyle = new ListStyle(style.listStyle);
        listStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        listStyle.fontColorSelected = Color.WHITE;
        listStyle.fontColorUnselected = Color.SKY;
        listStyle.selection = skin.newDrawable(listStyle.selection);
        // The list background is the same object as the selection drawable, so the heights below
        // pad both.
        listStyle.background = listStyle.selection;
        listStyle.background.setTopHeight(5);
        listStyle.background.setBottomHeight(5);
        style.listStyle = listStyle;
        questSelectBox = new SelectBox<>(style);
        questSelectBox.addListener(new HandCursorListener());
        addActor(questSelectBox);

        entries = new Array<>();
        questSelectBox.addListener(new QuestSelectionListener(this));

        emptyLabel = new Label(S.QUESTS.HUD_NO_ACCEPTED, UiStyles.labelStyleRoboto14Cyan);
        emptyLabel.setAlignment(Align.center);
        emptyLabel.setWrap(true);
        addActor(emptyLabel);

        priorityButton = new PriorityIconButton(this);
        addActor(priorityButton);

        setSavedSize(270, 150);

        updateVisibility();

        Settings.eagleMode.addListener((oldValue, newValue) -> setVisible(!newValue));
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        final float SB_GAP = 5;
        separator.setSize(getBodyWidth() - SB_GAP, 1);

        // Widgets stack from the top: the button and select box sit at the top edge, the separator
        // at the select box's bottom, and the scroll pane fills the space from 8 below that down
        // to zero.
        priorityButton.setSize(22, 22);
        priorityButton.setPosition(10, getHeight(), Align.topLeft);

        questSelectBox.setWidth(getBodyWidth() - 45);
        questSelectBox.setPosition(priorityButton.getX(Align.right), getHeight(), Align.topLeft);
        separator.setPosition(10, questSelectBox.getY(Align.bottom), Align.topLeft);

        detailScroll.setSize(getBodyWidth() - SB_GAP, questSelectBox.getY(Align.bottom) - 8);
        detailScroll.setPosition(5, 0, Align.bottomLeft);

        emptyLabel.setWidth(getWidth() - 20); // large enough for wrapping
        emptyLabel.setPosition(getBodyWidth() / 2, getBodyHeight() / 2, Align.center);

        // This loop must follow the scroll pane's resize, because getContentWidth reads the pane's
        // new width.
        for (QuestInfo entry : entries) {
            entry.conditionsView.setWidth(getContentWidth());
        }
    }

    /**
     * Each row holds the quest id at index 0 as an Integer, the title at index 1 and the
     * conditions data at index 3.
     */
    public void setQuests(Object[][] questsInfo) {
        boolean equalLists = false;
        if (entries.size == questsInfo.length) {
            equalLists = true;
            for (int i = 0; i < questsInfo.length; i++) {
                if (entries.get(i).questId != (int)questsInfo[i][0]) {
                    equalLists = false;
                    break;
                }
            }
        }
        // Same ids in the same order leave the panel unchanged, even if titles or conditions
        // differ. Current [5, 7] against incoming [5, 7] returns here, while [7, 5] rebuilds; two
        // empty lists also return.
        if (equalLists) {
            return;
        }

        // clear only empties entries and refreshes visibility; the rebuilt entries are shown by
        // the updateVisibility call below.
        clear();
        for (Object[] row : questsInfo) {
            addEntry((int)row[0], (String)row[1], (String)row[3]);
        }
        updateVisibility();
    }

    public void updateProgress(List<QuestProgressUpdate> progress) {
        for (QuestProgressUpdate questProgress : progress) {
            // Every entry whose id matches gets the progress, and updates for quests without an
            // entry are dropped.
            for (QuestInfo entry : entries) {
                if (entry.questId != questProgress.getQuestId()) {
                    continue;
                }
                entry.conditionsView.applyProgress(questProgress.getProgress());
            }
        }
    }

    void selectEntry(QuestInfo entry) {
        // Null detaches the conditions view but leaves selectedEntry and the priority button as
        // they are.
        if (entry == null) {
            detailScroll.setActor(null);
            return;
        }
        if (selectedEntry == entry) return;
        questSelectBox.setSelected(entry);
        detailScroll.setActor(entry.conditionsView);
        detailScroll.layout(); // to calculate area height
        detailScroll.setScrollY(0);
        this.selectedEntry = entry;

        if (!entries.isEmpty()) {
            // Selecting the first entry disables the priority button, and any other entry enables
            // it.
            boolean firstPrioritized = entries.first().equals(selectedEntry);
            priorityButton.setPrioritized(firstPrioritized);
        }
    }

    private float getContentWidth() {
        return detailScroll.getWidth() - detailScroll.getScrollBarWidth();
    }

    QuestInfo getSelectedEntry() {
        return selectedEntry;
    }

    private void addEntry(int questId, String title, String conditionsData) {
        // Each entry gets its own conditions view, attached to the scroll pane only while that
        // entry is selected.
        QuestConditionsView conditionsView = new QuestConditionsView(false);
        conditionsView.setConditionsData(conditionsData);
        conditionsView.padRight(5);
        conditionsView.padBottom(5);

        QuestInfo entry = new QuestInfo();
        entry.questId = questId;
        entry.title = title;
        entry.conditionsView = conditionsView;
        entry.conditionsView.row();
        entries.add(entry);
    }

    private void updateVisibility() {
        if (entries.size == 0) {
            questSelectBox.clearItems();
            detailScroll.setWidget(null);

            emptyLabel.setVisible(true);
            detailScroll.setVisible(false);
            questSelectBox.setVisible(false);
            separator.setVisible(false);
        } else {
            detailScroll.setVisible(true);
            questSelectBox.setVisible(true);
            separator.setVisible(true);
            emptyLabel.setVisible(false);
            questSelectBox.setItems(entries);
            selectEntry(entries.get(0));
        }
        priorityButton.setVisible(!entries.isEmpty());
    }

    @Override
    public void clear() {
        entries.clear();
        updateVisibility();
    }
}
