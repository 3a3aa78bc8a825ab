/*
 * Shows a numbered list of players and their points from a RegularStatsResponse, with the headings
 * and every row placed in the footer table. build() runs on each show, not in the constructor, so
 * every show clears both tables, adds the headings again and sends a new request with column count
 * 8.
 */
package unnamed;

import com.telnetia.commons.packets.stats.RegularStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

class BattleRankStatsTab extends StatsTable<RegularStatsResponse> {

    BattleRankStatsTab() {
        // Used only as the argument to ActionSender.requestStats in StatsTable.requestData.
        columnCount = 8;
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
        // Clearing after super.buildHeader drops the rows and headings of an earlier show, so
        // repeated show calls do not stack them; headerTable stays empty for this tab.
        footerTable.clear();
        headerTable.clear();

        addFooterText("#").right();
        addFooterText(S.G.PLAYER).left().padLeft(10).padRight(10);
        addFooterText(S.G.POINTS).right();
    }

    @Override
    protected void buildRows(RegularStatsResponse response) {
        for (int i = 0; i < response.stats.length; i++) {
            String challengeStr = response.stats[i];
            // "&&&" contains no regex metacharacters, so split cuts on the literal text;
            // "Ann&&&1200" gives ["Ann", "1200"].
            String[] data = challengeStr.split("&&&");
            // data[0] nick
            // data[1] points

            nextFooterRow().padTop(5);
            addFooterLabel((i + 1) + ". ", UiStyles.labelStyleRoboto14Cyan).right();
            addFooterLabel(data[0], UiStyles.labelStyleOsans16).left().padLeft(10).padRight(10);
            // A non-numeric points field throws here; StatsTable.onDataReceived catches the
            // exception and shows the no-data label, and the footer stays hidden.
            addFooterLabel(AppContext.localization.formatNumber((long) Integer.parseInt(data[1])), UiStyles.labelStyleOsans16).right();
        }
    }

}
