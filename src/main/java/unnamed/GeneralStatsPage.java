package unnamed;

import com.telnetia.commons.packets.stats.GeneralStatsResponse;

public class GeneralStatsPage extends StatsPage {

    public GeneralStatsPage(CPanel panel) {
        ClanActions.requestStats(1);
        // The layout is built only when the response arrives; the panel is notified after it is
        // added.
        Services.packetBus.subscribe(GeneralStatsResponse.class, d -> {
            buildLayout((GeneralStatsResponse) d);
            panel.onStatsLoaded();
        });
    }

    private void buildLayout(GeneralStatsResponse statsResponse) {
        float pad = 30;
        float pad2 = 10;
        float height = 256;
        float tableWidth = 500;

        BaseTable leftColumn = new BaseTable();
        leftColumn.add(new UserInfoTable(statsResponse, pad2)).growX().height(height).row();
        leftColumn.add(new FactionScoresTable(statsResponse, pad2)).grow().row();

        TopPlayersTable topPlayers = new TopPlayersTable(statsResponse, pad2);

        BaseTable table = new BaseTable();
        table.setFillParent(true);
        // 20 on top, since every inner row already carries pad2 top padding.
        table.padTop(pad-pad2);
        table.add(leftColumn).growY().width(tableWidth).padRight(pad);
        table.add(topPlayers).grow().padRight(pad);
        table.row();

        addActor(table);
    }

}
