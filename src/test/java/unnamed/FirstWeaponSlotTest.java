/*
 * Checks that pressing the first weapon slot's icon sends a RocketAutoFirePacket asking for the
 * opposite of the auto-fire value the slot shows, and that this shown value follows the shared
 * booleanSetting in WorldScreen.userData. The test sets the static AppContext.network and
 * WorldScreen.userData first and only then builds the slot. The local Network class keeps every
 * packet in a list instead of sending it, so the test can read back both requests in order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.packets.RocketAutoFirePacket;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FirstWeaponSlotTest {

    /**
     * NetworkService that appends each sent packet to sent and reports itself ready and connected;
     * sendApiRequest returns 0, getServerList returns null and every other call does nothing.
     */
    static class Network implements NetworkService {
        final List<Object> sent = new ArrayList<>();

        @Override public void update() {}
        @Override public boolean isReady() { return true; }
        @Override public void connect() {}
        @Override public void disconnect() {}
        @Override public void pause2() {}
        @Override public void resume2() {}
        @Override public boolean isConnected() { return true; }
        @Override public void sendPacket(Object packet) { sent.add(packet); }
        @Override public void addPacketListener(Class<?> packetClass, PacketReceiver receiver) {}
        @Override public <T, V> int sendApiRequest(ApiEndpoint<T, V> endpoint, T request, ApiCallback<V> callback) { return 0; }
        @Override public void cancelApiRequest(int requestId, ApiCallback<?> callback) {}
        @Override public ServerSelector getServerList() { return null; }
        @Override public void onValue(float delta) {}
        @Override public void dispose() {}
    }

    @Test
    void theToggleShowsAutoFireAndAsksTheServerForTheOpposite() {
        Network network = new Network();
        AppContext.network = network;
        WorldScreen.userData = new TrackerHub();
        FirstWeaponSlot slot = new FirstWeaponSlot();

        // The setting has not been changed yet, so this first press must send enabled = true, as
        // checked at the end.
        slot.icon.perform();
        // Turning the shared setting on must show up in slot.settings, so the next press asks the
        // server for false.
        WorldScreen.userData.booleanSetting.setValue(true);
        assertTrue(slot.settings.getValue());
        slot.icon.perform();

        // One packet per press, kept in the order the presses happened.
        assertEquals(2, network.sent.size());
        assertTrue(((RocketAutoFirePacket) network.sent.get(0)).enabled);
        assertFalse(((RocketAutoFirePacket) network.sent.get(1)).enabled);
    }
}
