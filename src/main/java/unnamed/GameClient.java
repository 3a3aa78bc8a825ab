package unnamed;

import com.esotericsoftware.kryonet.Client;

/**
 * The KryoNet client of the game connection, with every packet class registered.
 */
public class GameClient extends Client {
    /**
     * Bytes queued for sending, and the largest serialized packet that can be sent or received; a
     * game state with many ships in sight needs far more than KryoNet's defaults.
     */
    private static final int WRITE_BUFFER_SIZE = 131072;
    private static final int OBJECT_BUFFER_SIZE = 131072;

    public GameClient() {
        // KryoNet takes the write buffer size first, then the object buffer size; both here are
        // 128 KiB.
        super(WRITE_BUFFER_SIZE, OBJECT_BUFFER_SIZE);
        // Registered before any connect, so the ids match the server from the first packet.
        KryoRegistration.register(getKryo());
    }
}
