/*
 * Client networking contract: server-list loading, connecting and disconnecting, pause and resume
 * notices, raw packets with listeners, and API requests returning an id for cancelling callbacks;
 * also updatable and disposable.
 */
package unnamed;

import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.api.ApiEndpoint;

public interface NetworkService extends Disposable, Updatable {
    void update();

    boolean isReady();

    void connect();

    void disconnect();

    void pause2();

    void resume2();

    boolean isConnected();

    void sendPacket(Object packet);

    void addPacketListener(Class<?> packetClass, PacketReceiver receiver);

    <T, V> int sendApiRequest(ApiEndpoint<T, V> endpoint, T request, ApiCallback<V> callback);

    void cancelApiRequest(int requestId, ApiCallback<?> callback);

    ServerSelector getServerList();
}
