/*
 * Builds a three-column table that lists points and member counts for three factions from a
 * GeneralStatsResponse. Each faction row holds a small icon, the faction's title and one formatted
 * score string. The title row and the divider row span all three columns, and a final empty
 * expanding row pushes the content to the top of the space the table is given.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telnetia.commons.packets.stats.GeneralStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

public class FactionScoresTable extends StyledTable {

    public FactionScoresTable(GeneralStatsResponse stats, float pad) {
        // Every cell gets pad as its top padding, and the divider gets the same value again
        // through its own padTop.
        defaults().padTop(pad);
        add(S.STATS.FACTION_SCORES).left().colspan(3).row();
        add(new ScalableDot()).fillX().height(2).padTop(pad).colspan(3).row();
        add(new Image(GameAssets.getTexture("icons/vega_sm.png"))).padRight(pad);
        add(S.K.getKindTitle(Vega.class)).left();
        // Fixed indices 1, 2 and 3 are read from fractsScore and fractsPlayers, so both arrays
        // need at least four entries; index 0 is never read.
        add(formatFactionScore(stats, 1)).right().expandX();
        row();
        add(new Image(GameAssets.getTexture("icons/solar_sm.png"))).padRight(pad);
        add(S.K.getKindTitle(Solar.class)).left();
        add(formatFactionScore(stats, 2)).right().expandX();
        row();
        add(new Image(GameAssets.getTexture("icons/orion_sm.png"))).padRight(pad);
        add(S.K.getKindTitle(Orion.class)).left();
        add(formatFactionScore(stats, 3)).right().expandX();
        row();
        add().expand().colspan(3).row();
    }

    private String formatFactionScore(GeneralStatsResponse stats, int index) {
        // With 12000 points and 45 members this gives "FACTION_POINTS text: 12,000 /
        // FACTION_MEMBERS text: 45", with grouping that depends on the locale.
        return S.STATS.FACTION_POINTS + ": " + AppContext.localization.formatNumber((long)stats.fractsScore[index])
                + " / " + S.STATS.FACTION_MEMBERS + ": " + AppContext.localization.formatNumber((long)stats.fractsPlayers[index]);
    }

}
