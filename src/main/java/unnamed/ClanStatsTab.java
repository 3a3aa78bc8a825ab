/*
 * Shows clan rankings from a ClanStatsResponse. The first ten clans go into the header table, with
 * a rank emblem image after the position number, and the rest go into the footer table below. The
 * headings are built and the data is requested from the constructor, so this happens once, when
 * StatsScreen creates the tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.stats.ClanStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

class ClanStatsTab extends StatsTable<ClanStatsResponse> {

    ClanStatsTab() {
        // Not a layout width: the value is only sent with ActionSender.requestStats when data is
        // requested.
        columnCount = 5;
        dataClass = ClanStatsResponse.class;
        build();
    }

    @Override
    protected void buildHeader() {
        super.buildHeader();
        addHeaderText("#").spaceRight(10).right();
        addHeaderText(S.G.CLAN).left();
        addHeaderText("").right();
        addHeaderText(S.G.PLAYERS).right();
        addHeaderText(S.G.POINTS).right();
    }

    @Override
    protected void buildRows(ClanStatsResponse response) {
        for (int i = 0; i < response.clans.length; i++) {
            String clanStr = response.clans[i];
            // data[1] is placed under the PLAYERS heading. An entry with fewer than three fields
            // throws, and onDataReceived then shows the no-data label while any header rows
            // already added stay visible.
            String[] data = clanStr.split("&&&");
            // data[0] points
            // data[2] clan name

            if (i < 10) {
                nextHeaderRow().padTop(5);
                addHeaderLabel((i + 1) + ". ", UiStyles.labelStyleRoboto14Cyan).right().width(30);
                int regaliaIndex = -1;
                // forRank receives the 1-based position. When it returns null, -1 is passed to
                // getRankMiniRegion; otherwise the tier's ordinal selects the region.
                RegaliaTier tier = RegaliaTier.forRank(i + 1);
                if (tier != null) {
                    regaliaIndex = tier.ordinal();
                }
                addHeaderCell(new Image(GameAssets.getRankMiniRegion(regaliaIndex)))
                        .size(86, 16).pad(6, 8, 0, 12);
                // With bloom set to true, the clan name is built as a TruncatedLabel in place of
                // the NotifyingLabel that addHeaderLabel uses.
                addHeaderLabelAligned(data[2], UiStyles.labelStyleOsans16, Align.left, true).left().width(402);
                addHeaderLabel(data[1], UiStyles.labelStyleRoboto14Cyan).right().width(70);
                addHeaderLabel(AppContext.localization.formatNumber((long) Integer.parseInt(data[0])), UiStyles.labelStyleOsans16).right().width(120);
            } else {
                nextFooterRow().padTop(5);
                addFooterLabel((i + 1) + ". ", UiStyles.labelStyleRoboto14Cyan).right().width(30).spaceRight(10);
                addFooterLabelAligned(data[2], UiStyles.labelStyleOsans16, Align.left, true).left().width(500);
                addFooterLabel(data[1], UiStyles.labelStyleRoboto14Cyan).right().width(70);
                addFooterLabel(AppContext.localization.formatNumber((long) Integer.parseInt(data[0])), UiStyles.labelStyleOsans16).right().width(120);
            }

        }
    }

}
