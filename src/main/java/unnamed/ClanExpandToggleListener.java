/*
 * A click toggles a clan row between collapsed and expanded, sets its preferred height to 170 or
 * 50, and invalidates the hierarchy so the parents lay it out again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClanExpandToggleListener extends ClickListener {

	final ExpandableClanListItem row;

	ClanExpandToggleListener(ExpandableClanListItem row) {
		this.row = row;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);

		row.expanded = !row.expanded;
		row.prefHeight = row.expanded ? 170 : 50;
		row.invalidateHierarchy();
	}
	
}
