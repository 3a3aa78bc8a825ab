/*
 * Matches JSON API requests with their responses. send serializes a request with Gson, records the
 * endpoint under its URI and the callbacks under a fresh request id, then hands an
 * ApiRequestPacket to ActionSender. handleResponse later looks both up, decodes the reply and
 * calls each callback once. Server notifications take a separate path: their key selects a class,
 * the JSON is decoded into it, and the handler registered for that class receives it.
 */
package unnamed;

import com.google.gson.Gson;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.api.ApiNotification;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.ApiResponseNetStatus;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.api.WuApiNotifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {
    /**
     * Starts at 1 and grows by one per send, so ids are unique within one client.
     */
    private int nextRequestId = 1;
    private final Gson gson;

    private final Map<String, ApiEndpoint<?, ?>> endpointsByUri = new HashMap<>();
    private final Map<Integer, List<ApiCallback<?>>> pendingCallbacks = new HashMap<>();
    private final Map<Class<?>, NotificationHandler> notificationHandlers = new HashMap<>();

    public ApiClient(Gson gson) {
        this.gson = gson;
    }

    public <T, V> int send(ApiEndpoint<T, V> endpoint, T request, ApiCallback<V> callback) {
        final int requestId = nextRequestId++;
        final String uri = endpoint.getUri();
        final String requestJson = gson.toJson(request);

        // Kept per URI because the response packet is matched to its endpoint by URI; a later send
        // to the same URI replaces the stored endpoint.
        endpointsByUri.put(uri, endpoint);
        // The list is created even with no callback, so the response still finds and clears an
        // entry.
        pendingCallbacks.put(requestId, new ArrayList<>());

        if (callback != null) {
            pendingCallbacks.get(requestId).add(callback);
        }

        ActionSender.send(new ApiRequestPacket(requestId, uri, requestJson));

        return requestId;
    }

    /**
     * Drops one callback from a pending request; the request itself stays pending and unknown ids
     * are ignored.
     */
    public void cancelCallback(int requestId, ApiCallback<?> callback) {
        if (!pendingCallbacks.containsKey(requestId)) return;
        pendingCallbacks.get(requestId).remove(callback);
    }

    public <V> void handleResponse(ApiResponsePacket response) {
        try {
            final ApiEndpoint endpoint = endpointsByUri.get(response.getUri());
            final ApiResponseInfo info = gson.fromJson(response.getResponseInfoJson(), ApiResponseInfo.class);
            // Decoded before the status check, so the response class is needed even for an error
            // reply.
            final Object data = gson.fromJson(response.getResponseDataJson(), endpoint.getResponseClass());

            if (pendingCallbacks.containsKey(response.getRequestId())) {
                for (ApiCallback callback : pendingCallbacks.get(response.getRequestId())) {
                    // Any net status other than SUCCESSFUL goes to onError with the decoded info.
                    if (info.getNetStatus() == ApiResponseNetStatus.SUCCESSFUL) {
                        callback.onSuccess(data);
                    } else {
                        callback.onError(info);
                    }
                }
                // Removing the entry makes a repeated response for the same id a no-op.
                pendingCallbacks.remove(response.getRequestId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    <V> void handleNotification(ApiNotification notification) {
        try {
            final Class<?> notificationClass = WuApiNotifications.getNotificationClassByApiNotificationKey(notification.getKey());
            final Object data = gson.fromJson(notification.getNotificationJsonString(), notificationClass);

            if (notificationHandlers.containsKey(notificationClass)) {
                // A notification whose class has no handler is decoded and then dropped.
                notificationHandlers.get(notificationClass).onNotification(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppContext.logger.error("Network# invalid ApiNotification: " + notification.getNotificationJsonString());
        }
    }

    /**
     * One handler per class: registering again replaces the previous one.
     */
    public void registerNotificationHandler(Class<?> clazz, NotificationHandler handler) {
        notificationHandlers.put(clazz, handler);
    }
}
