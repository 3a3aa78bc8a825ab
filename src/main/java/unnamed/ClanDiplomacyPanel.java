/*
 * Clan browser for the diplomacy tab; it keeps the ClanScreen that created it and calls reload as
 * soon as it is built.
 */
package unnamed;

class ClanDiplomacyPanel extends ClanBrowser {

    final ClanScreen screen;

    ClanDiplomacyPanel(ClanScreen screen, ClanListController controller) {
        super(controller);
        this.screen = screen;
        reload();
    }

}
