package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.telnetia.commons.packets.stats.GeneralStatsResponse;
import com.telnetia.wu.appwu.i18n.S;

/**
 * Table of top players under a heading and a divider. Each entry string is split on "&&&" into a
 * faction, a rank, a number and a name, which fill numbered, rank icon, name, number and faction
 * icon cells. The heading and divider span six columns, and an expanding last row pushes the
 * content to the top.
 */
public class TopPlayersTable extends StyledTable {
	public TopPlayersTable(GeneralStatsResponse data, float padding) {
		defaults().padTop(padding);

		add(S.STATS.TOP_10_PLAYERS).left().colspan(6).row();
		add(new ScalableDot()).fillX().height(2).colspan(6).row();

		for(int i = 0; i < data.topPlayers.length; i++) {
			String[] playerData = data.topPlayers[i].split("\\&\\&\\&");
			// Field 1 is the rank and field 0 the faction. An entry that does not parse throws
			// NumberFormatException.
			int rank = Integer.parseInt(playerData[1]);
			int faction = Integer.parseInt(playerData[0]);

			add((i + 1) + ".").left().padRight(padding);
			// A rank of 0 adds an empty cell, so the columns stay aligned.
			add(rank == 0 ? null : new Image(GameAssets.getRankRegion(rank))).width(20).padRight(padding);
			add(new TruncatedLabel(playerData[3], labelStyle)).growX().left().padRight(padding);
			// Field 2 is parsed as an int and widened to long for formatting.
			add(AppContext.localization.formatNumber((long) Integer.parseInt(playerData[2]))).right();
			add(createRankIcon(faction)).width(16).padLeft(padding);

			row();
		}

		add().expand().colspan(6).row();
	}

	/**
	 * Factions 1 and 2 get their own icons; every other value, including 0, gets the third icon.
	 */
	private Image createRankIcon(int faction) {
		String path;

		switch(faction) {
			case 1: path = "icons/vega_sm.png"; break;
			case 2: path = "icons/solar_sm.png"; break;
			default: path = "icons/orion_sm.png"; break; // fallback
		}

		return new Image(GameAssets.getTexture(path));
	}
}
