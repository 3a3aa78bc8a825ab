/*
 * Tab list whose selection also makes the screen select that tab and request its quests.
 */
package unnamed;

class MissionTabBar extends SelectableList2 {
    final MissionsScreen screen;

    MissionTabBar(MissionsScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void select(int index) {
        super.select(index);
        screen.selectTab(index);
    }
}
