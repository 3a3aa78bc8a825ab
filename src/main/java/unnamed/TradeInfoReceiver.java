/*
 * Packet listener for the trade panel that casts each packet to a trade info response and passes
 * it to updateTradeInfo.
 */
package unnamed;

import com.telnetia.commons.packets.equip.ResourcesTradeInfoResponsePacket;

class TradeInfoReceiver implements PacketReceiver {

	TradeInfoReceiver(TradePanel outerClass) {
		panel=outerClass;
	}

	@Override
	public void onReceive(Object packet) {
		panel.updateTradeInfo((ResourcesTradeInfoResponsePacket) packet);
	}
	
	final TradePanel panel;

}
