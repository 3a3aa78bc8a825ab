/*
 * Keeps an item's hovered flag in step with the pointer: entering or pressing sets it, and leaving
 * or releasing clears it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemHoverListener extends ClickListener {

	final SelectableList owner;
	final SelectableItem item;

	ItemHoverListener(SelectableItem item, SelectableList owner) {
		this.item = item;
		this.owner = owner;
	}
	
	@Override
	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		item.setHovered(true);
	}

	@Override
	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
		item.setHovered(false);
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		item.setHovered(true);
		// Returning true is what makes scene2d deliver the matching touchUp to this listener, so
		// the press highlight gets cleared.
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		item.setHovered(false);
	}

}
