/*
 * Checks how PacketDispatcher passes packets received on a network thread to handlers. received
 * only queues a packet; dispatchPackets later hands it out on the calling thread, and each packet
 * only once. Registering a second handler for a class replaces the first. ApiResponsePacket and
 * ApiNotification go to the ApiClient even when handlers are registered for them. A packet with no
 * handler is posted on AppContext.eventBus, and KeepAlive is dropped. The ApiClient subclass logs
 * responses into apiPackets, which the registered notification handler also fills, so the test
 * checks the order of its entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.esotericsoftware.kryonet.FrameworkMessage;
import com.google.gson.Gson;
import com.telnetia.commons.api.ApiNotification;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.api.WuApiNotifications;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;
import com.telnetia.commons.packets.auth.AuthAnswerPacket;
import com.telnetia.commons.packets.chat.ChatMessageResponse;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PacketDispatcherTest {

    private final List<Object> apiPackets = new ArrayList<>();
    /**
     * handleResponse only records the response; notification handlers registered on this client
     * still run through ApiClient.
     */
    private final ApiClient apiClient = new ApiClient(new Gson()) {
        @Override
        public <V> void handleResponse(ApiResponsePacket response) {
            apiPackets.add(response);
        }
    };
    private final GameClient client = new GameClient();
    private final PacketDispatcher dispatcher = new PacketDispatcher(apiClient, client);

    @AfterEach
    void closeClient() throws Exception {
        // Each test gets its own GameClient, which is disposed here.
        client.dispose();
    }

    /** Delivers a packet the way KryoNet does, from the client's own thread. */
    private void receiveOnNetworkThread(Object packet) throws InterruptedException {
        // join waits for received to return, so the packet is already queued before the test goes
        // on.
        Thread network = new Thread(() -> dispatcher.received(client, packet));
        network.start();
        network.join();
    }

    @Test
    void receivedPacketReachesItsHandlerOnTheGameThreadWhenDispatched() throws Exception {
        List<Object> handled = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        dispatcher.registerHandler(ChatMessageResponse.class, packet -> {
            handled.add(packet);
            threads.add(Thread.currentThread());
        });
        ChatMessageResponse packet = new ChatMessageResponse();

        receiveOnNetworkThread(packet);
        // Nothing is handled on the receiving thread: received only queues.
        assertTrue(handled.isEmpty());

        dispatcher.dispatchPackets();
        assertEquals(List.of(packet), handled);
        // The handler ran on the thread that called dispatchPackets, which is the test thread.
        assertSame(Thread.currentThread(), threads.get(0));

        // Each packet is handed out once.
        dispatcher.dispatchPackets();
        assertEquals(1, handled.size());
    }

    @Test
    void registeringAgainReplacesTheHandler() throws Exception {
        List<String> calls = new ArrayList<>();
        dispatcher.registerHandler(ChatMessageResponse.class, packet -> calls.add("first"));
        dispatcher.registerHandler(ChatMessageResponse.class, packet -> calls.add("second"));

        receiveOnNetworkThread(new ChatMessageResponse());
        dispatcher.dispatchPackets();

        assertEquals(List.of("second"), calls);
    }

    @Test
    void apiResponsesAndNotificationsGoToTheApiClient() throws Exception {
        List<Object> handled = new ArrayList<>();
        // These handlers must stay unused: API packets go to the ApiClient instead.
        dispatcher.registerHandler(ApiResponsePacket.class, handled::add);
        dispatcher.registerHandler(ApiNotification.class, handled::add);
        ApiResponsePacket response = new ApiResponsePacket(7, "clan/list", "{}", "{}");
        apiClient.registerNotificationHandler(MapInfoNotification.class, apiPackets::add);
        // The JSON body {"mapId":3} is decoded by the client's Gson into a MapInfoNotification.
        ApiNotification notification = new ApiNotification(WuApiNotifications.MAP_INFO, "{\"mapId\":3}");

        receiveOnNetworkThread(response);
        receiveOnNetworkThread(notification);
        dispatcher.dispatchPackets();

        // The notification reaches the handler of its class, decoded.
        assertSame(response, apiPackets.get(0));
        // The second entry is the decoded notification, passed on by the handler registered for
        // its class.
        assertEquals(3, ((MapInfoNotification) apiPackets.get(1)).getMapId());
        assertTrue(handled.isEmpty());
    }

    @Test
    void packetWithoutHandlerIsPostedOnTheEventBus() throws Exception {
        AnswerSubscriber subscriber = new AnswerSubscriber();
        // eventBus is static and shared, so the subscriber is removed in finally even if the
        // assertion fails.
        AppContext.eventBus.register(subscriber);
        try {
            AuthAnswerPacket answer = new AuthAnswerPacket();
            receiveOnNetworkThread(answer);
            dispatcher.dispatchPackets();
            assertEquals(List.of(answer), subscriber.answers);
        } finally {
            AppContext.eventBus.unregister(subscriber);
        }
    }

    @Test
    void keepAliveIsDropped() throws Exception {
        List<Object> handled = new ArrayList<>();
        dispatcher.registerHandler(FrameworkMessage.KeepAlive.class, handled::add);

        // Dropped even though a handler for its class is registered.
        receiveOnNetworkThread(FrameworkMessage.keepAlive);
        dispatcher.dispatchPackets();

        assertTrue(handled.isEmpty());
    }

    public static class AnswerSubscriber {
        final List<AuthAnswerPacket> answers = new ArrayList<>();

        @Subscribe
        public void onAnswer(AuthAnswerPacket answer) {
            answers.add(answer);
        }
    }
}
