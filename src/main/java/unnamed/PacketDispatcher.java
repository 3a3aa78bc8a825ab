package unnamed;

import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.FrameworkMessage;
import com.esotericsoftware.kryonet.Listener;
import com.telnetia.commons.api.ApiNotification;
import com.telnetia.commons.api.ApiResponsePacket;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues the packets the client receives on its own thread and hands them out on the game thread,
 * in the order they came. API responses and notifications go to the ApiClient; other packets go
 * to the handler registered for their class, or onto the event bus when there is none.
 */
public class PacketDispatcher extends Listener {
    private final ApiClient apiClient;
    /**
     * Concurrent because received adds on the client's thread while dispatchPackets polls on the
     * game thread.
     */
    private final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    /**
     * A plain map, read and written only on the game thread.
     */
    private final Map<Class<?>, PacketReceiver> handlers = new HashMap<>();

    public PacketDispatcher(ApiClient apiClient, Client client) {
        this.apiClient = apiClient;
        // Packets start queueing as soon as the dispatcher exists.
        client.addListener(this);
    }

    /**
     * Runs on the client's update thread. KryoNet's own keep-alive messages are dropped.
     */
    @Override
    public void received(Connection connection, Object packet) {
        if (packet instanceof FrameworkMessage) return;
        queue.add(packet);
    }

    /**
     * One handler per class, kept until another is registered for it; registering again replaces
     * the earlier one. Must be called on the game thread.
     */
    public void registerHandler(Class<?> packetClass, PacketReceiver receiver) {
        handlers.put(packetClass, receiver);
    }

    /**
     * Called once per frame on the game thread; hands out everything received since the last call.
     */
    public void dispatchPackets() {
        Object packet;
        // Packets queued while this loop runs are handled in the same call.
        while ((packet = queue.poll()) != null) {
            // A failing packet is logged and skipped, and the rest of the queue still runs.
            try {
                dispatch(packet);
            } catch (Exception e) {
                e.printStackTrace();
                AppContext.logError("Network# failed to handle " + packet.getClass().getSimpleName());
            }
        }
    }

    private void dispatch(Object packet) {
        // Checked before the handler map, so a handler registered for these classes is never
        // reached.
        if (packet instanceof ApiResponsePacket) {
            apiClient.handleResponse((ApiResponsePacket) packet);
        } else if (packet instanceof ApiNotification) {
            apiClient.handleNotification((ApiNotification) packet);
        } else {
            // Looked up by exact class, so a handler for a superclass does not match.
            PacketReceiver handler = handlers.get(packet.getClass());
            if (handler != null) {
                handler.onReceive(packet);
            } else {
                AppContext.eventBus.post(packet);
            }
        }
    }
}
