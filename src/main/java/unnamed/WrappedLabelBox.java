/*
 * Label box whose size follows its text: setText fits the label to its content and resizes the
 * box. The resize refits the background, places the label 10 below the top and puts the accent
 * under the bottom.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class WrappedLabelBox extends DebugGroup {

	TextureImage wrapBackground;
	TextureImage wrapAccent;
	Label label;
	
	int topInset = 10;

	public WrappedLabelBox(){
		wrapAccent = new TextureImage("ui/lgscreen/labelwrapgad.png");
		addActor(wrapAccent);
		
		wrapBackground = new TextureImage("ui/lgscreen/labelwrap.png", 100, 100, 1, 1);
		addActor(wrapBackground);
		
		label = new Label("", UiStyles.labelStyleOsans16);
		addActor(label);
		
		
		setText("");
	}
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		wrapBackground.setSize(getWidth(), getHeight());
		wrapAccent.setPosition(wrapBackground.getX(Align.center), wrapBackground.getY(Align.bottom) + 5, Align.top);
		
		label.setPosition(getWidth()/2, getHeight() - topInset, Align.top);
	}
	
	public void setText(String text) {
		label.setText(text);
		UiStyles.fitLabelToContent(label);
		// For example, a 200 by 22 label gives a 320 by 42 box.
		setSize(label.getWidth() + 120, label.getHeight() + 20);
	}

}
