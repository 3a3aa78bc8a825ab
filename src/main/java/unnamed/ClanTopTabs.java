/*
 * Tab strip for the find and create clan tabs; each selected index is passed to
 * ClanScreen.selectTab.
 */
package unnamed;

class ClanTopTabs extends SelectableList2 {

    final ClanScreen screen;

    ClanTopTabs(ClanScreen screen) {
        this.screen = screen;
    }

    @Override
    public void select(int i) {
        screen.selectTab(i);
    }

}
