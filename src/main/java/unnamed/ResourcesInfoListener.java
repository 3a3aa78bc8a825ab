/*
 * Passes each received packet to the panel's applyResourcesInfo after casting it. The panel
 * registers this listener for ResourcesInfoResponsePacket, the type the cast expects.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket;

class ResourcesInfoListener implements PacketReceiver {

	final ResourceRefinePanel owner;

	ResourcesInfoListener(ResourceRefinePanel owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Object packet) {
		owner.applyResourcesInfo((ResourcesInfoResponsePacket) packet);
	}
}
