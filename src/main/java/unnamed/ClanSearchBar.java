/*
 * Search row pairing a search button with a text field. Clicking the button passes the field's
 * current text to the callback given at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telnetia.wu.appwu.i18n.S;

public class ClanSearchBar extends Table {

	private TextureButton searchButton;
	BracketFreeTextField searchField;

	public ClanSearchBar(ResultConsumer<String> callback) {
		searchButton = new TextureButton("icons/search.png", new Padding2(5, 8));
		searchButton.addListener((new ClanSearchClickListener(this, callback)));

		Stack stack = new Stack();
		searchField = new BracketFreeTextField();
		searchField.setMessageText(S.CLAN.SEARCH_BY_CLAN_NAME);
		stack.addActor(searchField);

		add(searchButton).pad(5, 0, 5, 0);
		// The field's stack takes all the remaining width.
		add(stack).grow().pad(5, 0, 5, 5).space(5);
	}

}
