/*
 * Click listener that selects its item, which in turn makes the owning list update all rows and
 * notify its listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemClickListener4 extends ClickListener {

	final SelectableList owner;
	final SelectableItem item;

	ItemClickListener4(SelectableItem item, SelectableList owner) {
		this.item = item;
		this.owner = owner;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		item.select();
	}

}
