/*
 * Click listener that runs a JoinCallback each time its actor is clicked, holding the item side
 * panel it was created for.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ActionClickListener extends ClickListener{
	ActionClickListener(ItemSidePanel itemSidePanel,
			JoinCallback action) {
		panel=itemSidePanel;
		this.action=action;
		}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Lets ClickListener update its own click state before the action runs.
		super.clicked(event, x, y);
		action.execute();
	}
	
	final ItemSidePanel panel;
	final JoinCallback action;
}
