/*
 * Missions tab that builds its background, tab bar, quest list and detail view on first show, and
 * registers MissionPacketHandler for quest responses. Requests go out through ActionSender and
 * answers come back through that handler, which fills the list and the detail view. show resets
 * the view, sends a count query through isFirstShow, then selects tab 1, so two LIST requests are
 * in flight in that order.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

public class MissionsScreen extends Tab {
    SelectableList2 tabs;
    TextureImage background;
    QuestsPanel list;
    QuestDetailView detail;
    boolean awaitingFirst = false;
    int margin = 30;
    int gap = 30;
    int bottom = 40;

    public MissionsScreen(String title, CPanel owner) {
        super(title, owner);
    }

    @Override
    protected void onFirstShow() {
        background = new TextureImage("ui/missions_bg.jpg");
        addActor(background);

        tabs = new MissionTabBar(this);
        addActor(tabs);

        tabs.addItem(new SelectableItem2(1, S.G.AVAILABLE_PLURAL));
        tabs.addItem(new SelectableItem2(2, S.G.ACCEPTED_PLURAL));
        tabs.addItem(new SelectableItem2(3, S.G.COMPLETED_PLURAL));
        tabs.addItem(new SelectableItem2(0, S.G.ALL_PLURAL));
        tabs.setSelectedIndex(1);

        list = new QuestsPanel(this);
        addActor(list);

        list.addQuest(new MissionTabListener(this));

        detail = new QuestDetailView(this);
        addActor(detail);

        AppContext.network.addPacketListener(QuestsActionResponsePacket.class, new MissionPacketHandler(this));

        onResize();
    }

    /**
     * Reads fields created in onFirstShow, so it must not run before that method. The list is 350
     * wide inside the margins and the detail view takes the rest: at width 1280, detail starts at
     * 30 + 350 + 30 = 410 and is 1280 - 380 - 60 = 840 wide, ending 30 short of the edge.
     */
    @Override
    public void onResize() {
        background.setSize(getWidth(), getHeight());
        background.setScaling(Scaling.fill);
        background.setPosition(0, 0, Align.bottomLeft);

        tabs.setPosition(margin, getHeight(), Align.topLeft);

        // Height shared by list and detail, running from 40 above the bottom up to 30 below the
        // tab bar.
        float h = tabs.getY(Align.bottom) - bottom - gap;
        list.setSize(350, h);
        list.setPosition(margin, bottom, Align.bottomLeft);

        detail.setSize(getWidth() - list.getX(Align.right) - margin * 2, h);
        detail.setPosition(list.getX(Align.right) + margin, bottom, Align.bottomLeft);
    }

    void selectTab(int index) {
        tabs.setSelectedIndex(index);
        // The tab index goes out as the list argument. Indexes outside 0 to 3 still send the
        // request but post no navigation event.
        ActionSender.sendQuestsAction(MissionActions.LIST, index);
        detail.setEmptyState(true);
        if (index == 1) {
            AppContext.eventBus.post(new NavigationEvent(TabId.QUESTS_AVAILABLE));
        } else if (index == 2) {
            AppContext.eventBus.post(new NavigationEvent(TabId.QUESTS_ACCEPTED));
        } else if (index == 3) {
            AppContext.eventBus.post(new NavigationEvent(TabId.QUESTS_COMPLETED));
        } else if (index == 0) {
            AppContext.eventBus.post(new NavigationEvent(TabId.QUESTS_ALL));
        }
    }

    final void requestDetail(int id) {
        ActionSender.sendQuestsAction(MissionActions.DETAIL, id);
    }

    public void requestAccept(int id) {
        owner.onRefresh();
        ActionSender.sendQuestsAction(MissionActions.ACCEPT, id);
    }

    public void requestReject(int id) {
        owner.onRefresh();
        ActionSender.sendQuestsAction(MissionActions.REJECT, id);
    }

    @Override
    protected void show() {
        super.show();
        owner.onRefresh();
        list.reset();
        detail.setEmptyState(true);
        isFirstShow();
        selectTab(1);
    }

    /**
     * Sets awaitingFirst before sending, so MissionPacketHandler treats the next LIST reply as a
     * count for the title rather than the list contents.
     */
    final void isFirstShow() {
        awaitingFirst = true;
        ActionSender.sendQuestsAction(MissionActions.LIST, 2);
    }
}
