package unnamed;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.telnetia.commons.packets.auth.AuthRequestPacket;

/**
 * Follows the state of the game connection. On connecting it signs in with the login server's
 * token; the server answers with AuthAnswerPacket or AuthFractionRequestPacket. Every change is
 * posted as a ConnectionState on the game thread.
 */
public class ConnectionSession extends Listener {

    public ConnectionSession(Client client) {
        // The listener is registered at construction, so this session follows every connect and
        // disconnect of this client.
        client.addListener(this);
    }

    /**
     * Runs on the client's update thread while connect() is still waiting.
     */
    @Override
    public void connected(Connection connection) {
        AppContext.logInternal("[net]: connected to the game server, signing in...");
        // Cleared on each new connection, so a later disconnect is logged as the server's unless
        // the client sets the flag again.
        NetworkImpl.disconnectFlag.setValue(false);

        AuthRequestPacket packet = new AuthRequestPacket();
        packet.token = AppContext.gameService.getAccessToken();
        connection.sendTCP(packet);

        post(ConnectionState.CONNECTED);
    }

    /**
     * Also runs when the client closes the connection itself; NetworkImpl.disconnect then posts
     * FORCED_DISCONNECTED as well.
     */
    @Override
    public void disconnected(Connection connection) {
        if (NetworkImpl.disconnectFlag.getValue()) {
            AppContext.logInternal("[net]: disconnected by the client.");
        } else {
            AppContext.logInternal("[net]: disconnected from the game server.");
        }
        post(ConnectionState.DISCONNECTED);
    }

    /**
     * Called by ConnectTask when the server could not be reached.
     */
    void onConnectFailed() {
        post(ConnectionState.UNABLE_TO_CONNECT);
    }

    private static void post(ConnectionState state) {
        // Listener callbacks come on the client's thread; postRunnable moves each state to the
        // game thread, in the order posted.
        Gdx.app.postRunnable(() -> AppContext.eventBus.post(state));
    }
}
