package unnamed;

import com.telnetia.commons.packets.auction.AuctionNotificationNetPacket;

import org.greenrobot.eventbus.Subscribe;

public class AuctionNotificationHandler  {

    private final CloseCallback clickAction;

    AuctionNotificationHandler(CloseCallback clickAction) {
        this.clickAction = clickAction;
        // Starts receiving packets at construction; unregister must be called to stop.
        Services.eventBus.register(this);
    }

    @Subscribe
    public void onMessageEvent(AuctionNotificationNetPacket packet) {
        final AuctionNotification message;
        try {
            message = Services.json.fromJson(packet.json, AuctionNotification.class);
            Dialogs.showOverlay(new Notification(MessageType.fromCode(message.status), message.text));
            // Only status 0 or 1 runs the click action; a null status skips it.
            if (message.status != null && (message.status == 0 || message.status == 1)) {
                clickAction.execute();
            }
            Dialogs.hideFlash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void unregister() {
        Services.eventBus.unregister(this);
    }
}
