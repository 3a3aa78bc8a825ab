/*
 * Network service built on a kryonet Client. Field initializers create the ApiClient from
 * AppContext.gson, a packet dispatcher sharing it and the client, and a connection session; the
 * constructor then creates the server-list loader, starts the client and registers the ApiClient
 * with ApiRegistry. update drives server metadata loading until isReady, onValue flushes
 * dispatched packets, and connect runs a ConnectTask on its own thread.
 */
package unnamed;

import com.esotericsoftware.kryonet.Client;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.packets.ClientOnPausePacket;
import com.telnetia.commons.packets.ClientOnResumePacket;

public class NetworkImpl implements NetworkService {
    /**
     * Holds the latest connect thread so a new connect can interrupt it.
     */
    private Thread thread;
    private final Client client = new GameClient();
    /**
     * AppContext.gson must exist before this class is constructed.
     */
    private final ApiClient apiClient = new ApiClient(AppContext.gson);
    private final PacketDispatcher requestSender = new PacketDispatcher(apiClient, client);
    private final ConnectionSession clientHandler = new ConnectionSession(client);

    public final ServerSelector serverList;
    private final MetaInfoLoader serverListLoader;

    /**
     * Static, so every instance shares these flags; disconnect sets disconnectFlag.
     */
    public static final BooleanValue stateEvents = new BooleanValue(false);
    public static final BooleanValue disconnectFlag = new BooleanValue(false);

    public NetworkImpl() {
        AppContext.logger.info("Network# receiving server data list...");
        serverList = new ServerSelector();
        serverListLoader = new MetaInfoLoader(serverList);
        AppContext.logInternal("[net]: AppNetwork -> start");
        // kryonet's start launches the client's own update thread.
        client.start();
        ApiRegistry.register(apiClient);
    }

    @Override
    public void update() {
        // Called repeatedly; isReady turns true once the loader reports the list loaded.
        serverListLoader.loadMetaInfo();
    }

    @Override
    public boolean isReady() {
        return serverListLoader.isLoaded();
    }


    @Override
    public void onValue(float value) {
        // The value is ignored; each call flushes the dispatcher's packets.
        requestSender.dispatchPackets();
    }

    @Override
    public void addPacketListener(Class<?> packetClass, PacketReceiver receiver) {
        requestSender.registerHandler(packetClass, receiver);
    }

    @Override
    public void connect() {
        AppContext.logger.info("Network# connect to remote TCP server[" + serverList.getSelectedServer().id + "]...");
        AppContext.logInternal("[net]: connecting...");
        // An old attempt still running is interrupted but not waited for; close then drops any
        // existing connection before the new ConnectTask starts.
        if (thread != null && thread.isAlive()) {
            AppContext.logger.warning("Network# connection is currently working! Connection threadwill interrupt...");
            thread.interrupt();
        }
        client.close();
        thread = new Thread(new ConnectTask(client, clientHandler));
        thread.start();
    }

    @Override
    public void disconnect() {
        AppContext.logger.info("Network# disconnect from remote TCP server.");
        AppContext.logInternal("[net]: disconnecting...");

        // Closes the client before raising disconnectFlag and posting FORCED_DISCONNECTED on the
        // event bus.
        client.close();
        disconnectFlag.setValue(true);
        AppContext.eventBus.post(ConnectionState.FORCED_DISCONNECTED);
    }

    @Override
    public void pause2() {
        AppContext.logger.info("Network# Net pause().");
        AppContext.logInternal("[net]: pause...");
        // The pause notice is sent only while connected; otherwise the call just logs.
        if (client.isConnected()) sendPacket(new ClientOnPausePacket());
    }

    @Override
    public void resume2() {
        AppContext.logger.info("Network# Net resume().");
        AppContext.logInternal("[net]: resuming...");
        if (client.isConnected()) sendPacket(new ClientOnResumePacket());
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void sendPacket(Object packet) {
        client.sendTCP(packet);
        // Every TCP send and every API request posts SEND_ACTION_PACKET, so both raise the same
        // stat event.
        AppContext.eventBus.post(NetStat.SEND_ACTION_PACKET);
    }

    @Override
    public <T, V> int sendApiRequest(ApiEndpoint<T, V> endpoint, T request, ApiCallback<V> callback) {
        AppContext.logInternal("[net]: API request {" + endpoint.getClass().getSimpleName() + "}");
        AppContext.logger.info("Network# send API request [" + endpoint.getClass().getSimpleName() + "]");
        AppContext.eventBus.post(NetStat.SEND_ACTION_PACKET);
        // The returned id is what cancelApiRequest expects.
        return apiClient.send(endpoint, request, callback);
    }

    @Override
    public void cancelApiRequest(int requestId, ApiCallback<?> callback) {
        apiClient.cancelCallback(requestId, callback);
    }

    @Override
    public ServerSelector getServerList() {
        return serverList;
    }

    @Override
    public void dispose() {
        AppContext.logger.info("Network# Net dispose().");
        AppContext.logInternal("[net]: disposing...");
        // kryonet's stop closes the connection and ends the client's update thread.
        client.stop();
    }
}
