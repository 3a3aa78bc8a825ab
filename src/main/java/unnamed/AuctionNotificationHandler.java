/*
 * Listens on the event bus for auction notification packets, parses each packet's JSON into an
 * AuctionNotification and shows it in a message dialog. For status 0 or 1 it also runs the close
 * callback. The constructor registers the handler, so events keep arriving until unregister is
 * called.
 */
package unnamed;

import com.telnetia.commons.packets.auction.AuctionNotificationNetPacket;

import org.greenrobot.eventbus.Subscribe;

public class AuctionNotificationHandler  {

    private final CloseCallback clickAction;

    AuctionNotificationHandler(CloseCallback clickAction) {
        this.clickAction = clickAction;
        AppContext.eventBus.register(this);
    }

    @Subscribe
    public void onMessageEvent(AuctionNotificationNetPacket packet) {
        final AuctionNotification message;
        try {
            message = AppContext.gson.fromJson(packet.json, AuctionNotification.class);
            HudOverlay.showOverlay(new MessageDialog3(MessageType.fromCode(message.status), message.text));
            // A null status shows the dialog but skips the callback. Any status other than 0 or 1
            // does the same.
            if (message.status != null && (message.status == 0 || message.status == 1)) {
                clickAction.execute();
            }
            HudOverlay.hideFlash();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void unregister() {
        AppContext.eventBus.unregister(this);
    }
}
