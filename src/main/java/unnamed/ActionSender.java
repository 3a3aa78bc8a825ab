/*
 * Wraps each client request in its own packet type: every method creates the packet, copies its
 * arguments into the packet's public fields and passes it to send, the single route to
 * AppContext.network.sendPacket. The methods are static and share no state, so they can be called
 * in any order. The int ids, types and data objects are passed through without any check.
 */
package unnamed;

import com.telnetia.commons.packets.CollectRequestPacket;
import com.telnetia.commons.packets.RepairCostRequestPacket;
import com.telnetia.commons.packets.RepairRequestPacket;
import com.telnetia.commons.packets.RocketAutoFirePacket;
import com.telnetia.commons.packets.RocketSelectPacket;
import com.telnetia.commons.packets.RocketShotPacket;
import com.telnetia.commons.packets.auth.AuthFractionAnswerPacket;
import com.telnetia.commons.packets.chat.ChatMessageRequest;
import com.telnetia.commons.packets.clan.ClanActionRequestPacket;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.EquipActionPacket;
import com.telnetia.commons.packets.equip.EquipHangarActionRequest;
import com.telnetia.commons.packets.equip.EquipMovePacket;
import com.telnetia.commons.packets.equip.EquipRequestPacket;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.commons.packets.equip.ResourcesActionRequestPacket;
import com.telnetia.commons.packets.missions.MissionsActionRequestPacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionRequestPacket;
import com.telnetia.commons.packets.stats.StatsRequestPacket;

/**
 * Builds the request packets the windows send and sends them over the game connection. The
 * answers come back as packets to the handlers registered with AppContext.network.
 */
public final class ActionSender {

    /**
     * Not instantiable; every member is static.
     */
    private ActionSender() {
    }

    /**
     * Sends a packet as it is, such as a squad request or an API call.
     */
    public static void send(Object packet) {
        // Every other method ends here, so a change in how packets go out needs only this line.
        AppContext.network.sendPacket(packet);
    }

    public static void sendChatMessage(String roomId, String message) {
        ChatMessageRequest packet = new ChatMessageRequest();
        packet.roomId = roomId;
        packet.msg = message;
        // roomId picks the chat room; the text goes into the field msg.
        send(packet);
    }

    /**
     * The faction chosen after the server asked for one, 1 to 3.
     */
    public static void sendFaction(int fraction) {
        AuthFractionAnswerPacket packet = new AuthFractionAnswerPacket();
        // Stored in the packet's field named fraction.
        packet.fraction = fraction;
        send(packet);
    }

    public static void sendClanAction(int actionId, Object data) {
        // actionId is one of the clan ids in ActionIds, 1 to 5; data is its payload, such as the
        // member id for EXCLUDE.
        ClanActionRequestPacket packet = new ClanActionRequestPacket();
        packet.actionId = actionId;
        packet.data = data;
        send(packet);
    }

    public static void sendMissionsAction(int actionId, Object data) {
        // Uses the star mission ids of ActionIds, 101 to 104.
        MissionsActionRequestPacket packet = new MissionsActionRequestPacket();
        packet.actionId = actionId;
        packet.data = data;
        send(packet);
    }

    public static void sendQuestsAction(int actionId, Object data) {
        QuestsActionRequestPacket packet = new QuestsActionRequestPacket();
        packet.actionId = actionId;
        packet.data = data;
        send(packet);
    }

    /**
     * 0 info, 1 refine, 2 enrich, 3 trade info, 4 sell.
     */
    public static void sendResourcesAction(int actionId, Object data) {
        // data is passed untouched; its form depends on the action id.
        ResourcesActionRequestPacket packet = new ResourcesActionRequestPacket();
        packet.actionId = actionId;
        packet.data = data;
        send(packet);
    }

    /**
     * 1 switches to the hangar with the id in data, 2 buys a hangar.
     */
    public static void sendHangarAction(int actionId, Object data) {
        EquipHangarActionRequest packet = new EquipHangarActionRequest();
        packet.actionId = actionId;
        packet.data = data;
        send(packet);
    }

    public static void requestEquipment(int config) {
        EquipRequestPacket packet = new EquipRequestPacket();
        packet.config = config;
        send(packet);
    }

    public static void sendEquipment(Equipment equipment) {
        // sendEquipment and sendDrone share EquipMovePacket; each sets one of equipment or drone
        // and leaves the other at its default.
        EquipMovePacket packet = new EquipMovePacket();
        packet.equipment = equipment;
        send(packet);
    }

    public static void sendDrone(Drone drone) {
        EquipMovePacket packet = new EquipMovePacket();
        packet.drone = drone;
        send(packet);
    }

    public static void sendEquipmentAction(int config, boolean upgrade, Equipment equipment, boolean replace) {
        // upgrade and replace are separate flags, copied as given.
        EquipActionPacket packet = new EquipActionPacket();
        packet.config = config;
        packet.upgrade = upgrade;
        packet.equipment = equipment;
        packet.replace = replace;
        send(packet);
    }

    /**
     * 1 general, 2 scores, 5 clans, 6 players online, 7 destructions, 8 battle ranks.
     */
    public static void requestStats(int type) {
        // Each type is answered with its own response packet; for example 5 brings the clan
        // ranking.
        StatsRequestPacket packet = new StatsRequestPacket();
        packet.type = type;
        send(packet);
    }

    public static void requestRepair() {
        // No field is set; the packet's type alone makes the request.
        send(new RepairRequestPacket());
    }

    public static void requestRepairCost() {
        send(new RepairCostRequestPacket());
    }

    /**
     * Rocket type 1 to 3.
     */
    public static void selectRocket(int type) {
        RocketSelectPacket packet = new RocketSelectPacket();
        packet.type = type;
        send(packet);
    }

    public static void shootRocket() {
        send(new RocketShotPacket());
    }

    public static void setRocketAutoFire(boolean enabled) {
        RocketAutoFirePacket packet = new RocketAutoFirePacket();
        packet.enabled = enabled;
        send(packet);
    }

    public static void sendCollect(int collectableId) {
        CollectRequestPacket packet = new CollectRequestPacket();
        // The collectable's id goes into the packet's id field.
        packet.id = collectableId;
        send(packet);
    }
}
