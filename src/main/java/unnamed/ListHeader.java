/*
 * Section header for the list: a yellow label 20 in from the left and a translucent 2-wide yellow
 * bar along the left edge. It starts as wide as the label and 8 taller.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class ListHeader extends DebugGroup {

	ColorDot accentBar;
	public int labelX = 20;
	Label label;

	public ListHeader(String label){
		this.label = new Label(label, UiStyles.labelStyleRoboto14);
		addActor(this.label);
		this.label.setColor(Color.YELLOW);
		accentBar = new ColorDot(Color.YELLOW);
		addActor(accentBar);
		accentBar.getColor().a = 0.6f;

		setSize(this.label.getWidth(), this.label.getHeight() + 8);
	}
	
	
	@Override
	public void setWidth(float width) {
		// Width changes go through setSize so the bar and label are placed again.
		super.setSize(width, getHeight());
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		accentBar.setSize(2,getHeight());
		accentBar.setPosition(0,0,Align.bottomLeft);
		label.setPosition(labelX, getHeight() / 2, Align.left);
	}
}
