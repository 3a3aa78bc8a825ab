/*
 * A denomination bar sized to its own preferred size when constructed. It is used for refinement
 * slots and for ingredient choices.
 */
package unnamed;

class ResourceSlot extends DenominationBar {

	ResourceSlot() {
		super();
		setSize(getPrefWidth(), getPrefHeight());
	}
}
