/*
 * Key listener for the digits field that reformats the text after every key the base listener
 * consumes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldClickListener;

class DigitsFieldKeyListener extends TextFieldClickListener {

	final DigitsOnlyField owner;

	DigitsFieldKeyListener( DigitsOnlyField owner){
		// The base class is an inner class of TextField, so the field must be its enclosing
		// instance.
		owner.super();
		this.owner = owner;
	}

	@Override
	public boolean keyTyped(InputEvent event, char character) {
		boolean consumed = super.keyTyped(event, character);
		if(consumed){
			owner.reformat();
			return true;
		}
		return false;
	}
}
