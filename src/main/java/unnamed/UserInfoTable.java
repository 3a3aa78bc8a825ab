/*
 * Shows the player's rank, score, next rank and next-rank score from a GeneralStatsResponse in a
 * three-column table. Rank 0 gets a text cell spanning both value columns; any other rank gets
 * text plus a rank icon. The next-rank rows are left out when rank equals RankConstants.MAX_RANK.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telnetia.commons.packets.stats.GeneralStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

public class UserInfoTable extends StyledTable {

    public UserInfoTable(GeneralStatsResponse statsResponse, float pad) {
        defaults().padTop(pad);
        add(S.STATS.USER_INFO).left().colspan(3).row();
        add(new ScalableDot()).fillX().height(2).padTop(pad).colspan(3).row();
        add(S.STATS.YOUR_RANK).left();
        // Rank 0 has no icon, so its text cell takes colspan 2 and keeps the row three columns
        // wide.
        if(statsResponse.rank == 0) {
            add(S.K.getRank(statsResponse.rank)).right().colspan(2);
        } else {
            add(S.K.getRank(statsResponse.rank)).right();
            add(new Image(GameAssets.getRankRegion(statsResponse.rank))).width(20).padLeft(pad);
        }
        row();
        add(S.STATS.YOUR_SCORE).left();
        add(String.valueOf(statsResponse.score)).right().colspan(2);
        row();
        if (statsResponse.rank != RankConstants.MAX_RANK) {
            add(S.STATS.NEXT_RANK).left();
            // The same rule as the current rank: a next rank of 0 spans two columns and shows no
            // icon.
            if (statsResponse.nextRank == 0) {
                add(S.K.getRank(statsResponse.nextRank)).right().colspan(2);
            } else {
                add(S.K.getRank(statsResponse.nextRank)).right();
                add(new Image(GameAssets.getRankRegion(statsResponse.nextRank))).width(20).padLeft(pad);
            }
            row();
            add(S.STATS.NEXT_SCORE).left();
            add(String.valueOf(statsResponse.nextRankScore)).right().colspan(2);
            row();
        }
        // The empty expanding row pushes the content to the top of the fixed 256 height that
        // GeneralStatsPage gives this table.
        add().expand().row();
    }

}
