/*
 * Turns a quest list selection into a detail request, passing the index as the quest id.
 */
package unnamed;

class MissionTabListener implements SelectionListener {
    final MissionsScreen screen;

    MissionTabListener(MissionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void select(int index) {
        screen.requestDetail(index);
    }
}
