/*
 * A ClickListener with default behaviour that only keeps a reference to its popup.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlainClickListener extends ClickListener {
	final EquipmentInfoPopup owner;
	
	PlainClickListener(EquipmentInfoPopup outerClass) {
		owner = outerClass;
	}

}
