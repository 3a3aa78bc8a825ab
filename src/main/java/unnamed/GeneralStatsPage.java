/*
 * Sends a request for general stats from its constructor. When a GeneralStatsResponse arrives, it
 * lays out a left column with user info above faction scores beside a top-players table, then
 * calls panel.onLoaded. The page stays empty until that packet is handled.
 */
package unnamed;

import com.telnetia.commons.packets.stats.GeneralStatsResponse;

public class GeneralStatsPage extends StatsPage {

    public GeneralStatsPage(CPanel panel) {
        ActionSender.requestStats(1);
        AppContext.network.addPacketListener(GeneralStatsResponse.class, d -> {
            buildLayout((GeneralStatsResponse) d);
            panel.onLoaded();
        });
    }

    private void buildLayout(GeneralStatsResponse statsResponse) {
        float pad = 30;
        float pad2 = 10;
        float height = 256;
        float tableWidth = 500;

        PlainTable leftColumn = new PlainTable();
        // The user info block has a fixed height of 256, and the faction table grows into the rest
        // of the 500-wide column.
        leftColumn.add(new UserInfoTable(statsResponse, pad2)).growX().height(height).row();
        leftColumn.add(new FactionScoresTable(statsResponse, pad2)).grow().row();

        TopPlayersTable topPlayers = new TopPlayersTable(statsResponse, pad2);

        PlainTable table = new PlainTable();
        table.setFillParent(true);
        // The inner tables already add pad2 (10) of top padding to their cells, so 30 − 10 = 20
        // here puts their first text 30 from the top.
        table.padTop(pad-pad2);
        table.add(leftColumn).growY().width(tableWidth).padRight(pad);
        table.add(topPlayers).grow().padRight(pad);
        table.row();

        addActor(table);
    }

}
