package unnamed;

import com.esotericsoftware.kryonet.Client;

import java.io.IOException;

/**
 * Connects the client to the selected game server. connect() blocks until the connection is made
 * or the timeout passes, so this runs on its own thread.
 */
public class ConnectTask implements Runnable {
    /**
     * connect() gives up after five seconds, and the failure then reaches the session as
     * UNABLE_TO_CONNECT.
     */
    private static final int TIMEOUT_MS = 5000;

    private final Client client;
    private final ConnectionSession session;

    public ConnectTask(Client client, ConnectionSession session) {
        this.client = client;
        this.session = session;
    }

    @Override
    public void run() {
        // The server is read when the task runs, so the latest selection is the one connected to.
        GameServer server = AppContext.network.getServerList().getSelectedServer();
        try {
            client.connect(TIMEOUT_MS, server.host, server.port);
        } catch (IOException e) {
            // An attempt interrupted by a newer connect() reports nothing; the newer one will.
            if (Thread.currentThread().isInterrupted()) return;
            AppContext.logInternal("[net]: unable to connect to " + server.host + ":" + server.port + ": " + e.getMessage());
            session.onConnectFailed();
        }
    }
}
