/*
 * Lists the top players by points from a ScoreStatsResponse, with headings and rows in the footer
 * table. Unlike the battle rank and destruction tabs, build() runs once from the constructor, so
 * the request with column count 2 is sent when StatsScreen creates the tab.
 */
package unnamed;

import com.telnetia.commons.packets.stats.ScoreStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

class ScoreStatsTab extends StatsTable<ScoreStatsResponse> {

    ScoreStatsTab() {
        columnCount = 2;
        dataClass = ScoreStatsResponse.class;
        build();
    }

    @Override
    protected void buildHeader() {
        super.buildHeader();
        addFooterText("#").right();
        addFooterText(S.G.PLAYER).left().padLeft(10).padRight(10);
        addFooterText(S.G.POINTS).right();
    }

    @Override
    protected void buildRows(ScoreStatsResponse response) {
        for (int i = 0; i < response.top.length; i++) {
            String statsString = response.top[i];
            // The field order is the reverse of the battle rank and destruction tabs: points come
            // first, so "900&&&Ann" shows Ann with 900 points.
            String[] data = statsString.split("&&&");
            // data[0] points
            // data[1] nick

            nextFooterRow().padTop(5);
            addFooterLabel((i + 1) + ". ", UiStyles.labelStyleRoboto14Cyan).right();
            addFooterLabel(data[1], UiStyles.labelStyleOsans16).left().padLeft(10).padRight(10);
            // A non-numeric points field throws here, and the tab shows the no-data label.
            addFooterLabel(AppContext.localization.formatNumber((long) Integer.parseInt(data[0])), UiStyles.labelStyleOsans16).right();
        }
    }

}
