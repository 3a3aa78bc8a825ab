/*
 * On click, posts a refresh event for the row, then a show-clan event carrying the source row's
 * clan. DiplomacyClanListItem passes itself as both rows.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClanItemClickListener extends ClickListener {

	final DiplomacyClanListItem row;
	final DiplomacyClanListItem sourceRow;

	ClanItemClickListener(DiplomacyClanListItem sourceRow, DiplomacyClanListItem row) {
		this.sourceRow = sourceRow;
		this.row = row;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		AppContext.eventBus.post(new RefreshCellEvent(row));
		AppContext.eventBus.post(new ShowClanEvent(sourceRow.clan));
	}
	
}
