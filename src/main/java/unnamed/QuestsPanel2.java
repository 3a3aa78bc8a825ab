/*
 * Frame that shows the quest list centered, with a title panel, and closes on clicks outside both.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class QuestsPanel2 extends BaseFrame {
    public final QuestList questList;

    protected QuestsPanel2(MainStage mainStage) {
        super(mainStage);
        setName("Quests");
        addActor(title = new TitlePanel(S.G.QUESTS));
        questList = new QuestList();
        addActor(questList);
        addListener(new QuestsClickListener(this));
    }

    @Override
    public void layout() {
        super.layout();
        // On every layout the list is set to a fixed 550x350 and centered. The title panel matches
        // that size and sits 10 below the list's bottom.
        questList.setSize(550, 350);
        questList.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        title.setPanelSize(questList.getWidth(), questList.getHeight());
        title.setPosition(questList.getX(Align.center), questList.getY(Align.bottom) - 10f, Align.bottom);
    }
}
