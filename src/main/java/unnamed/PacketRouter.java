package unnamed;

import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.UserInfoResponsePacket;

/**
 * Redirect packets to handlers and produce gamePlay events.
 */
public class PacketRouter {

    /**
     * Handler for ship updates.
     */
    private final GameStateHandler shipHandler;
    /**
     * User info handler.
     */
    private final UserInfoHandler userInfoHandler;
    /**
     * Handler for events.
     */
    private final GameEventHandler eventHandler;

    private final MapEventHandler mapEventHandler;

    public PacketRouter(final WorldScreen game) {
        this.shipHandler = new GameStateHandler(game);
        this.userInfoHandler = new UserInfoHandler(game);
        this.eventHandler = new GameEventHandler(game);
        this.mapEventHandler = new MapEventHandler(game);

        AppContext.network.addPacketListener(UserInfoResponsePacket.class, p -> userInfoHandler.handleUserInfo((UserInfoResponsePacket) p));
        // Ship state is applied before server and map events are handled. safeZone is written last
        // on every packet, even when the ship list is null.
        AppContext.network.addPacketListener(GameStateResponsePacket.class, p -> {

            GameStateResponsePacket shipPacket = (GameStateResponsePacket) p;

            // handle ships
            shipHandler.handlePacket(shipPacket);
            // handle server side events
            eventHandler.handleEvents(shipPacket.events);
            // handle map events
            mapEventHandler.handleEvents(shipPacket.mapEvents);
            // update safe zone state
            WorldScreen.playerShip.settings.inSafeZone.setValue(shipPacket.safeZone);
        });
    }
}
