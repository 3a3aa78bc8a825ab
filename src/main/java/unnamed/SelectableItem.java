/*
 * Row of a selectable list: a background and a 2-wide accent bar behind a centered label, restyled
 * whenever its hovered or selected flag changes. Hover and click listeners drive those flags.
 * Clicking calls select, which hands the index to the owning list so it can set selected on every
 * row.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class SelectableItem extends DebugGroup {

	final SelectableList owner;

	Color idleColor = Color.valueOf("873838FF");
	Color selectedColor = Color.valueOf("692e2eFF");
	Color pressedColor = Color.valueOf("692e2eFF");
	Color highlightColor = Color.valueOf("ff0000FF");

	public boolean selected;
	protected boolean hovered;
	
	int inset = 7;

	ColorDot accentBar;
	public int textPadding = 20;
	public int index;
	protected Label label;
	ColorDot background;
	
	public SelectableItem(SelectableList owner, int index, String label){
		this.owner = owner;
		this.index = index;
		
		background = new ColorDot();
		addActor(background);
		accentBar = new ColorDot(highlightColor);
		addActor(accentBar);
		
		this.label = new Label(label, UiStyles.labelStyleOsans16);
		addActor(this.label);
		
		
		// Starts 30 wide at the list's row height; the list content later stretches the width.
		setSize(30,owner.rowHeight);
		this.label.setPosition(getWidth()/2, getHeight()/2, Align.center);
		
		
		addListener(new ItemHoverListener(this, owner));
		addListener(new HandCursorListener());
		addListener(new ItemClickListener4(this, owner));
		refreshStyle();
	}
	
	public void select() {
		selected = true;
		// The list marks every item whose index equals this one, so rows sharing an index are
		// selected together.
		owner.select(index);
	}

	void refreshStyle() {
		// Selected rows get the selected color and the accent bar, while hovered-only rows get the
		// idle color.
		if(!selected && !hovered){
			background.setVisible(false);
			accentBar.setVisible(false);
		} else {
			if(selected){
				background.setColor(selectedColor);
			}
			else{
				background.setColor(idleColor);
			}
			background.setVisible(true);
			
			if(selected){
				accentBar.setVisible(true);
			}
		}
	}

	void setHovered(boolean hovered){
		this.hovered = hovered;
		refreshStyle();
	}

	void setSelected(boolean selected){
		this.selected = selected;
		refreshStyle();
	}
	
	@Override
	public void setWidth(float width) {
		this.setSize(width, getHeight());
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		background.setSize(getWidth(),getHeight());
		background.setPosition(0,0,Align.bottomLeft);
		// The bar is 10 shorter than the row and centered, for example 26 high on a 36-high row.
		accentBar.setSize(2,getHeight()-10);
		accentBar.setPosition(0, getHeight()/2, Align.left);
		label.setWidth(getWidth() - textPadding * 2);
		label.setPosition(getWidth()/2,getHeight()/2,Align.center);
	}

}
