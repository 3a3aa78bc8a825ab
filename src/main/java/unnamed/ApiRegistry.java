package unnamed;

import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;

/**
 * Registers the handlers of the notifications the server pushes; each is posted on the event bus.
 */
public final class ApiRegistry {

    private ApiRegistry() {
    }

    public static void register(ApiClient apiClient) {
        // The handler receives the general notification type, hence the cast before wrapping it in
        // the event.
        apiClient.registerNotificationHandler(MapInfoNotification.class,
                notification -> AppContext.eventBus.post(new MapInfoEvent((MapInfoNotification) notification)));
    }
}
