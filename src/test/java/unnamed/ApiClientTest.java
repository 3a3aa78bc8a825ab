/*
 * Runs one API request and its response end to end without a network. A dynamic proxy replaces
 * AppContext.network and keeps every packet ApiClient sends. The test reads back the
 * ApiRequestPacket, builds an ApiResponsePacket with that request's id and URI, and hands it to
 * PacketDispatcher. The callback given to ApiClient.send stores either the decoded result or the
 * error info in fields that the assertions then read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.ApiResponseNetStatus;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.player.PlayerRoleResponse;
import com.telnetia.commons.api.player.PlayerRoleResponse.PlayerRole;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** An API call's round trip as NetworkImpl joins ApiClient, PacketDispatcher and the client. */
public class ApiClientTest {
    private final Gson gson = new Gson();
    /**
     * The proxy's sendPacket fills this list. JUnit makes a new instance for each test, so this
     * list and the two result fields below start empty every time.
     */
    private final List<Object> sent = new ArrayList<>();
    private final ApiClient apiClient = new ApiClient(gson);
    private final GameClient client = new GameClient();
    private final PacketDispatcher dispatcher = new PacketDispatcher(apiClient, client);

    private PlayerRoleResponse received;
    private ApiResponseInfo error;

    @BeforeEach
    void setUp() {
        AppContext.network = (NetworkService) Proxy.newProxyInstance(NetworkService.class.getClassLoader(),
                new Class<?>[]{NetworkService.class},
                (proxy, method, args) -> {
                    // Only sendPacket is recorded; every other NetworkService method gets null
                    // back.
                    if (method.getName().equals("sendPacket")) {
                        sent.add(args[0]);
                    }
                    return null;
                });
    }

    @AfterEach
    void tearDown() throws Exception {
        client.dispose();
    }

    private ApiRequestPacket sendRoleRequest() {
        apiClient.send(WuApi.PLAYER_ROLE, null, new ApiCallback<PlayerRoleResponse>() {
            @Override
            public void onSuccess(PlayerRoleResponse result) {
                received = result;
            }

            @Override
            public void onError(ApiResponseInfo info) {
                error = info;
            }
        });
        // The request is taken as the last packet sent, read right after send returns, so send
        // must reach sendPacket before it returns.
        return (ApiRequestPacket) sent.get(sent.size() - 1);
    }

    private void answer(ApiRequestPacket request, ApiResponseNetStatus status, Object data) {
        // Status and payload travel as separate JSON strings, and Gson writes a null payload as
        // the text null, as the error test does. dispatchPackets is called right after, so the
        // callback has run by the time answer returns.
        dispatcher.received(client, new ApiResponsePacket(request.getRequestId(), request.getUri(),
                gson.toJson(new ApiResponseInfo(status)), gson.toJson(data)));
        dispatcher.dispatchPackets();
    }

    @Test
    void responseReachesTheCallbackDecoded() {
        ApiRequestPacket request = sendRoleRequest();
        assertEquals(WuApi.PLAYER_ROLE.getUri(), request.getUri());

        answer(request, ApiResponseNetStatus.SUCCESSFUL, new PlayerRoleResponse(PlayerRole.PLAYER));

        assertEquals(PlayerRole.PLAYER, received.getPlayerRole());
        assertNull(error);
    }

    @Test
    void errorStatusReachesOnError() {
        answer(sendRoleRequest(), ApiResponseNetStatus.NOT_FOUND, null);

        assertEquals(ApiResponseNetStatus.NOT_FOUND, error.getNetStatus());
        assertNull(received);
    }
}
