/*
 * Clan section screen that asks the server for the player's clan state and shows the matching tabs
 * and panel. showTab hides both tab strips and sends GET_CLAN_STATE. Its packet listener then
 * picks the find and create tabs when there is no clan, the waiting view when a join is pending,
 * or the info tabs otherwise. selectTab swaps the panel actor and posts a NavigationEvent. Panels
 * get showTab as their callback so they can run the state check again. Diplomacy panels are kept
 * in a list and disposed with the screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.commons.packets.clan.ClanInPacket;
import com.telnetia.wu.appwu.i18n.S;

import java.util.LinkedList;
import java.util.List;

class ClanScreen extends EmptyWidgetGroup implements Disposable {

    /**
     * A 2-unit-high line along the bottom of the tab bar, placed in setSize.
     */
    private final ColorDot clanTabLoaded;
    private final SelectableList2 topTabs;
    private final SelectableList2 infoTabs;
    /**
     * Panels start 30 units in from the left and end 44 units below the top, which leaves room for
     * the tab strips.
     */
    private final int leftInset = 30;
    private final int tabBarHeight = 44;
    private final ClanListController controller;
    /**
     * Every diplomacy panel created is added and none are removed, so each visit to that tab adds
     * one, and dispose disposes them all.
     */
    private final List<Disposable> disposables = new LinkedList<>();
    private Actor currentPanel;
    /**
     * Starts at 0; selectTab ignores a request for the id already stored here.
     */
    private int selectedTab;

    public ClanScreen(ClanListController controller) {
        this.controller = controller;
        this.clanTabLoaded = new ColorDot();
        addActor(clanTabLoaded);
        topTabs = new ClanTopTabs(this);
        topTabs.addItem(new SelectableItem2(ClanTab.FIND_CLAN_TAB.getTabId(), S.G.FIND.toUpperCase()));
        topTabs.addItem(new SelectableItem2(ClanTab.CREATE_CLAN_TAB.getTabId(), S.G.CREATE.toUpperCase()));
        addActor(topTabs);
        infoTabs = new ClanInfoTabs(this);
        infoTabs.setVisible(false);
        infoTabs.addItem(new SelectableItem2(ClanTab.CLAN_INFO_TAB.getTabId(), S.G.INFO.toUpperCase()));
        infoTabs.addItem(new SelectableItem2(ClanTab.CLAN_MEMBERS_TAB.getTabId(), S.CLAN.MEMBERS.toUpperCase()));
        infoTabs.addItem(new SelectableItem2(ClanTab.CLAN_DIPLOMACY_TAB.getTabId(), S.G.DIPLOMACY.toUpperCase()));
        addActor(infoTabs);
    }

    void showTab() {
        topTabs.setVisible(false);
        infoTabs.setVisible(false);
        HudOverlay.showFlash();
        // When the waiting view is shown, the join request is also fetched so that the view can
        // show its result.
        if (currentPanel instanceof ClanMembershipResultView) {
            final ClanMembershipResultView view = (ClanMembershipResultView) currentPanel;
            ActionSender.sendClanAction(ClanActionType.GET_JOIN_REQUEST, null);
        }
        ActionSender.sendClanAction(ClanActionType.GET_CLAN_STATE, null);
        // One listener handles both replies: the clan state reply picks the tab, and the join
        // request reply goes to the waiting view.
        AppContext.network.addPacketListener(ClanActionResponsePacket.class, o -> {
            final ClanActionResponsePacket packet = (ClanActionResponsePacket) o;
            if (packet.actionId == ClanActionType.GET_CLAN_STATE) {
                if (packet.status == ClanActionType.STATUS_NO_CLAN) {
                    topTabs.setVisible(true);
                    selectTab(ClanTab.FIND_CLAN_TAB.getTabId());
                } else if (packet.status == ClanActionType.STATUS_JOIN_PENDING) {
                    selectTab(ClanTab.WAITING_JOIN_TAB.getTabId());
                } else {
                    infoTabs.setVisible(true);
                    selectTab(ClanTab.CLAN_INFO_TAB.getTabId());
                }
            } else if (packet.actionId == ClanActionType.GET_JOIN_REQUEST) {
                if (currentPanel instanceof ClanMembershipResultView) {
                    final ClanMembershipResultView view = (ClanMembershipResultView) currentPanel;
                    // The result is passed on only when the packet carries data and the waiting
                    // view is still the current panel.
                    if ((ClanInPacket) packet.data != null) {
                        view.showResult((ClanInPacket) packet.data, packet.status);
                    }
                }
            }
            // Runs for every reply this listener handles, including replies with other action ids.
            HudOverlay.hideFlash();
        });
    }

    final void selectTab(int tabId) {
        // Because of this early return, if showTab finds no clan while the find tab is already
        // selected, the existing panel stays and is not rebuilt.
        if (selectedTab == tabId) {
            return;
        }
        this.selectedTab = tabId;
        if (currentPanel != null) {
            // The old panel leaves the stage; diplomacy panels are still kept in disposables.
            currentPanel.remove();
        }
        // Tab ids are used as indexes into both strips, so both strips are given the same index.
        topTabs.setSelectedIndex(tabId);
        infoTabs.setSelectedIndex(tabId);
        if (tabId == ClanTab.FIND_CLAN_TAB.getTabId()) {
            currentPanel = new ClanListPanel(controller, this::showTab);
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_SEARCH));
        } else if (tabId == ClanTab.CREATE_CLAN_TAB.getTabId()) {
            currentPanel = new CreateClanPanel(this::showTab);
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_CREATE));
        } else if (tabId == ClanTab.CLAN_INFO_TAB.getTabId()) {
            currentPanel = new ClanInfoPage(this::showTab);
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_INFO));
        } else if (tabId == ClanTab.CLAN_MEMBERS_TAB.getTabId()) {
            currentPanel = new ClanMemberListScreen(this::showTab);
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_MEMBERS));
        } else if (tabId == ClanTab.CLAN_DIPLOMACY_TAB.getTabId()) {
            final ClanDiplomacyPanel diplomacyPanel = new ClanDiplomacyPanel(this, controller);
            disposables.add(diplomacyPanel);
            currentPanel = diplomacyPanel;
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_DIPLOMACY));
        } else if (tabId == ClanTab.WAITING_JOIN_TAB.getTabId()) {
            currentPanel = new ClanMembershipResultView(this::showTab);
            AppContext.eventBus.post(new NavigationEvent(TabId.CLAN_JOIN_WAITING));
        }
        // A screen of 800 by 600 gives a panel of 770 by 556, with its bottom-left corner at x 30.
        currentPanel.setSize(getWidth() - leftInset, getHeight() - tabBarHeight);
        currentPanel.setPosition(leftInset, 0, Align.bottomLeft);
        addActor(currentPanel);
    }

    @Override
    public void setSize(float width, float height) {
        // The line depends on the size, so it is placed here rather than in layout.
        super.setSize(width, height);
        clanTabLoaded.setSize(getWidth() - leftInset, 2);
        clanTabLoaded.setPosition(leftInset, getHeight() - tabBarHeight, Align.bottomLeft);
    }

    @Override
    public void layout() {
        super.layout();
        // Both strips share the top-left spot; showTab makes at most one of them visible.
        infoTabs.setPosition(leftInset, getHeight(), Align.topLeft);
        topTabs.setPosition(leftInset, getHeight(), Align.topLeft);
    }

    @Override
    public void dispose() {
        // Disposes every diplomacy panel created since construction, including those no longer
        // shown.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

}
