/*
 * Scroll pane around a vertical group of rows, headers and static actors. select walks all
 * children, sets selected only on items whose index matches the row, then tells the selection
 * listener if one is set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class SelectableList extends FocusScrollPane {
	
	int rowHeight = 36;
	
	SelectionListener selectionListener;
	VerticalGroup content;

	public SelectableList(){
		super(null);
		
		content = new ListContent(this);
		setActor(content);
		
		// Overscroll is allowed only vertically, and scroll bars stay visible.
		setOverscroll(false, true);
		setFadeScrollBars(false);
	}

	public void clearItems() {
		content.clear();
	}

	public void addItem(int index, String label) {
		content.addActor(new SelectableItem(this, index, label));
	}
	
	public void addHeader(String label){
		content.addActor(new ListHeader(label));
	}
	
	/**
	 * use this for adding static actors
	 */
	@Override
	public void addActor(Actor actor){
		// Actors go into the scrolled group, not the pane, and are stretched to the pane's width.
		content.addActor(actor);
		actor.setWidth(this.getWidth());
	}
	
	public void setSelectionListener(SelectionListener listener) {
		this.selectionListener = listener;
	}

	public void select(int row) {
		for (Actor actor: content.getChildren()) {
			if(!(actor instanceof SelectableItem)) continue;
			SelectableItem item = (SelectableItem) actor;
			item.setSelected(item.index == row);
		}
		if(selectionListener != null){
			selectionListener.select(row);
		}
	}
	
	public void setTopPadding(float padding) {
		content.padTop(padding);
	}
}
