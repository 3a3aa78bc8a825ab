/*
 * Passes each online-stats packet it receives to the panel that created it, which redraws its
 * player list.
 */
package unnamed;

import com.telnetia.commons.packets.stats.OnlineStatsResponse;

class OnlineStatsListener implements PacketReceiver {

    final OnlinePlayersPanel panel;

    OnlineStatsListener(OnlinePlayersPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onReceive(Object packet) {
        // The cast assumes this receiver is registered only for OnlineStatsResponse packets, as
        // OnlinePlayersPanel does.
        OnlineStatsResponse ocr = (OnlineStatsResponse) packet;
        panel.showStats(ocr);
    }
}
