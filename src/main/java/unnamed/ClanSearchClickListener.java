/*
 * Reads the search bar's text at click time rather than when built, and passes it unchanged to the
 * callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClanSearchClickListener extends ClickListener {

	final ResultConsumer callback;
	final ClanSearchBar searchBar;

	ClanSearchClickListener(ClanSearchBar searchBar, ResultConsumer callback) {
		this.searchBar = searchBar;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);

		callback.accept(searchBar.searchField.getText());
	}

}
