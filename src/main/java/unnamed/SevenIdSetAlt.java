/*
 * An integer hash set that starts with only the value 7 and holds its popup.
 */
package unnamed;

import java.util.HashSet;

class SevenIdSetAlt extends HashSet<Integer> {
	final EquipmentInfoPopup owner;

	SevenIdSetAlt(EquipmentInfoPopup outerClass) {
		owner = outerClass;
		add(7);
	}
}
