/*
 * Missions tab showing a background image with three panels in a row: the mission list on the
 * left, gate info in the middle and the miner panel on the right. show() resets the panels and
 * requests the mission list and miner status. The packet listener routes each
 * MissionsActionResponsePacket by action id to the matching panel or a notice. Selecting a mission
 * updates the two right panels and sends MISSION_SELECTED, and the reply marks the list and fills
 * the info panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S.G;
import com.telnetia.wu.appwu.i18n.S.MISSIONS;

public class MissionsScreen2 extends Tab {

    private final Image background;
    private final MissionListPanel missionList;
    private final MissionGatePanel missionInfoPanel;
    private final MinerPanel missionRewardPanel;

    private final int panelGap      = 20;
    private final int topPadding    = 30;
    private final int bottomPadding = 40;

    public MissionsScreen2(String name, CPanel owner) {
        super(name, owner);

        background = new Image(GameAssets.getTexture("ui/missions_bg.jpg"));
        addActor(background);

        // This screen is passed as both arguments, so highlights in the list are forwarded back to
        // selectMission here.
        missionList = new MissionListView(this, this);
        addActor(missionList);

        missionInfoPanel = new MissionGatePanel(this);
        addActor(missionInfoPanel);

        missionRewardPanel = new MinerPanel(this);
        addActor(missionRewardPanel);

        AppContext.network.addPacketListener(MissionsActionResponsePacket.class, (packet) -> {
            var actionPacket = (MissionsActionResponsePacket) packet;
            // Any exception from a cast or a panel update is printed and swallowed, so one
            // malformed packet does not escape the listener.
            try {
                if (actionPacket.actionId == ActionIds.MISSION_LIST) {
                    int[] data = (int[]) actionPacket.data;
                    missionList.setMissions(data);
                    // An empty list has no mission to highlight or select.
                    if (data.length > 0) {
                        missionList.highlightMission(data[0]);
                        selectMission(data[0]);
                    }
                    // The loading flash is shown in show() and hidden again once the mission list
                    // arrives.
                    this.owner.onLoaded();
                } else if (actionPacket.actionId == ActionIds.MISSION_SELECTED) {
                    // The first element of the reply array is the selected mission id.
                    missionList.markSelected(((int[]) actionPacket.data)[0]);
                    missionInfoPanel.updateState((int[]) actionPacket.data);
                } else if (actionPacket.actionId == ActionIds.MINER_STATUS) {
                    missionRewardPanel.updateStatus((int[]) actionPacket.data);
                } else if (actionPacket.actionId == ActionIds.PREPARE_RESULT) {
                    // Here data is a boxed integer status; any status other than the three listed
                    // shows no notice.
                    var status = (int) actionPacket.data;
                    if (status == ResponseStatus.GENERIC_ERROR) {
                        HudOverlay.showNotice(G.ERROR, MessageType.Danger);
                    } else if (status == ResponseStatus.MISSION_ALREADY_PREPARED) {
                        HudOverlay.showNotice(MISSIONS.MISSION_ALREADY_PREPARED, MessageType.Danger);
                    } else if (status == ResponseStatus.MISSION_PREPARED) {
                        HudOverlay.showNotice(MISSIONS.MISSION_PREPARED, MessageType.Success);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    final void selectMission(int missionId) {
        missionInfoPanel.setGateId(missionId);
        missionRewardPanel.setMissionId(missionId);
        ActionSender.sendMissionsAction(ActionIds.MISSION_SELECTED, missionId);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);

        // Example at 1280x720: panels get 720 - 40 - 30 = 650 height. The right panel spans 930 to
        // 1280, the middle one 560 to 910, and the list 20 to 540 with width 560 - 40 = 520.
        float panelsHeight = getHeight() - bottomPadding - topPadding;

        background.setSize(getWidth(), getHeight());
        background.setPosition(0, 0, Align.bottomLeft);

        // Each panel's x is derived from the panel to its right, so the rightmost panel must be
        // placed first.
        missionRewardPanel.setSize(350, panelsHeight);
        missionRewardPanel.setPosition(getWidth(), bottomPadding, Align.bottomRight);

        missionInfoPanel.setSize(350, panelsHeight);
        missionInfoPanel.setPosition(missionRewardPanel.getX(Align.left) - panelGap, bottomPadding, Align.bottomRight);

        missionList.setSize(missionInfoPanel.getX(Align.left) - 2 * panelGap, panelsHeight);
        missionList.setPosition(panelGap, bottomPadding, Align.bottomLeft);

    }

    @Override
    protected void show() {
        super.show();
        owner.onRefresh();
        missionList.reset();
        missionRewardPanel.reset();
        missionInfoPanel.reset();
        ActionSender.sendMissionsAction(ActionIds.MISSION_LIST, null);
        ActionSender.sendMissionsAction(ActionIds.MINER_STATUS, null);

        AppContext.eventBus.post(new NavigationEvent(TabId.STAR_MISSIONS));
    }
}
