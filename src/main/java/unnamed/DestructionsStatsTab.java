/*
 * Shows a numbered list of players and their points from a RegularStatsResponse, with headings and
 * rows all in the footer table. As in the battle rank tab, build() runs on every show, so each
 * show clears both tables and sends a new request, here with column count 7.
 */
package unnamed;

import com.telnetia.commons.packets.stats.RegularStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

class DestructionsStatsTab extends StatsTable<RegularStatsResponse> {

    DestructionsStatsTab() {
        columnCount = 7;
        dataClass = RegularStatsResponse.class;
    }

    @Override
    public void show() {
        build();
        super.show();
    }

    @Override
    protected void buildHeader() {
        super.buildHeader();
        footerTable.clear();
        // Without clearing, each further show would append a second set of headings and rows under
        // the first.
        headerTable.clear();

        addFooterText("#").right();
        addFooterText(S.G.PLAYER).left().padLeft(10).padRight(10);
        addFooterText(S.G.POINTS).right();
    }

    @Override
    protected void buildRows(RegularStatsResponse response) {
        for (int i = 0; i < response.stats.length; i++) {
            String statsString = response.stats[i];
            // "Ann&&&42" gives nick "Ann" and points "42".
            String[] data = statsString.split("&&&");
            // data[0] nick
            // data[1] points

            nextFooterRow().padTop(5);
            addFooterLabel((i + 1) + ". ", UiStyles.labelStyleRoboto14Cyan).right();
            addFooterLabel(data[0], UiStyles.labelStyleOsans16).left().padLeft(10).padRight(10);
            // A malformed points field throws NumberFormatException, which StatsTable turns into
            // the no-data label.
            addFooterLabel(AppContext.localization.formatNumber((long) Integer.parseInt(data[1])), UiStyles.labelStyleOsans16).right();
        }
    }

}
