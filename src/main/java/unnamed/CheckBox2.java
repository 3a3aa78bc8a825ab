/*
 * A DenominationBar with a checkbox overlay made of two stacked images, one checked and one
 * unchecked, where setChecked keeps exactly one of them visible. The overlay can be hidden at
 * construction while the checked state still changes and can be read.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Align;

class CheckBox2 extends DenominationBar {
	private Stack stack;
	private TextureImage checkedImage;
	private TextureImage uncheckedImage;
	private boolean checked = false;

	CheckBox2(boolean buttonsVisible){
		checkedImage=new TextureImage("ui/lgscreen/btn_checkbox_checked.png");
		uncheckedImage=new TextureImage("ui/lgscreen/btn_checkbox_unchecked.png");
		stack=new Stack(uncheckedImage, checkedImage);
		stack.setSize(40,40);
		addActor(stack);
		// The bar takes its preferred size, so its height is 130.
		setSize(getPrefWidth(), getPrefHeight());
		// Centres the 40x40 overlay on the bar's top-right corner.
		stack.setPosition(getWidth(), getHeight(), Align.center);
		// Makes the image visibility match the initial unchecked state.
		setChecked(false);
		stack.setVisible(buttonsVisible);
	}

	public void setChecked(boolean checked){
	    this.checked=checked;
	    checkedImage.setVisible(checked);
	    uncheckedImage.setVisible(!checked);
	}

	@Override
	public float getPrefHeight(){
		return 130f;
	}

	public boolean isChecked(){return checked;}
}
