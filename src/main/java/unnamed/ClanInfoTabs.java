/*
 * Tab strip for the clan info, members and diplomacy tabs; each selected index is passed to
 * ClanScreen.selectTab.
 */
package unnamed;

class ClanInfoTabs extends SelectableList2 {

    final ClanScreen screen;

    ClanInfoTabs(ClanScreen screen) {
        this.screen = screen;
    }

    @Override
    public void select(int i) {
        screen.selectTab(i);
    }
}
