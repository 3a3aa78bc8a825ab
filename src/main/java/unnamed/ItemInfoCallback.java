package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.equipment.ItemInfoResponse;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Map;

/**
 * Fills the popup text from an item-info response and then places it. An error response leaves the
 * popup as it was.
 */
class ItemInfoCallback implements ApiCallback<ItemInfoResponse> {
	final Equipment equipment;
	final String itemName;
	final Class kindClass;
	final Vector2 position;

	ItemInfoCallback(EquipmentInfoPopup outerClass, Equipment equipment,
			String title, Class kindClass, Vector2 position) {
		
		owner=outerClass;
		this.equipment = equipment;
		this.itemName = title;
		this.kindClass = kindClass;
		this.position = position;
	}

	@Override
	public void onSuccess(ItemInfoResponse response) {
		// Made visible before the text is set; onError never does this.
		owner.setVisible(true);
		Map<String, String> properties = response.itemProperties; // string to string
		StringBuilder content = new StringBuilder();

		// type 4 items with a subtype in the first set show no name
		if (equipment.type == 4
				&& owner.selectedIds.contains(equipment.subtype))
			;
		else
			content.append(itemName).append("\n");

		// type 4 items with a subtype in the second set show no properties
		if (equipment.type == 4
				&& owner.hoverIds.contains(equipment.subtype))
			;
		else {
			// A blank line separates the name from the properties only when there are properties.
			if (properties.size() > 0) {
				content.append("\n");
				for (Map.Entry<String, String> entry : properties.entrySet())
					content.append(entry.getKey()).append(" - ")
							.append(entry.getValue()).append("\n");
			}
		}
		
		//get type description
		String itemDescription=S.K.getKindDescription(kindClass);
		// An empty kind description adds nothing, not even the blank line.
		if(itemDescription.isEmpty()) ; else content.append("\n").append(itemDescription).append("\n");
		
		owner.infoContent.setDescription(content.toString());
		
		// Runs after the description is set, so the popup already holds the new text when it is
		// placed.
		owner.positionPopup(position);
	}

	@Override
	public void onError(ApiResponseInfo responseInfo) {
		// do nothing in case of error response
	}
	
	final EquipmentInfoPopup owner;
	

}
