/*
 * Titled panel that lists a quest's conditions in a scroll pane below its header. setConditionText
 * rebuilds the list and sizes the pane from the panel's current width and header position, so the
 * panel must be sized first.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.telnetia.wu.appwu.i18n.S;

public class ConditionListPanel extends TitledPanel {

    ScrollPane scrollPane;
    QuestConditionsView conditionList;

    public ConditionListPanel(MissionsScreen screen) {
        super(screen, S.G.CONDITIONS);

        conditionList = new QuestConditionsView(true);
        scrollPane = new FocusScrollPane(conditionList);

        addActor(scrollPane);
        scrollPane.setFadeScrollBars(false);
    }

    public void setConditionText(String condition) {
        conditionList.setConditionsData(condition);
        conditionList.pad(10);
        conditionList.setWidth( getWidth() );
        // A height of headerBottom() with y at 0 makes the pane fill the space from the panel's
        // bottom edge up to the header.
        scrollPane.setSize( getWidth(), headerBottom() );
        scrollPane.setPosition(0, 0);
    }
}
