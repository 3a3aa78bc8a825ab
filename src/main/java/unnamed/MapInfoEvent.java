package unnamed;

import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;

/**
 * Posted when the server tells which map the player is on; WorldScreen then builds that map.
 */
public class MapInfoEvent {
    private final MapInfoNotification notification;

    public MapInfoEvent(MapInfoNotification notification) {
        // The reference is stored as passed, so later changes to the notification show through.
        this.notification = notification;
    }

    public MapInfoNotification getNotification() {
        return notification;
    }
}
