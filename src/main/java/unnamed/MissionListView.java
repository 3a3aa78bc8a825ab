/*
 * Mission list that marks the kind selected and then asks its screen to select that mission as
 * well.
 */
package unnamed;

class MissionListView extends MissionListPanel {

    final MissionsScreen2 screen;

    MissionListView(MissionsScreen2 owner, MissionsScreen2 screen) {
        super(screen);
        this.screen = owner;
    }

    @Override
    public void highlightMission(int kindId) {
        super.highlightMission(kindId);
        screen.selectMission(kindId);
    }
}
