/*
 * Registers with one Kryo, in a fixed order, the array types, API wrapper packets and game packets
 * that travel on the game connection; GameClient calls it from its constructor right after
 * KryoNet's Client constructor builds the endpoint. Each register call takes the next free id, so
 * the position of every line is part of the wire format. Moving, removing or inserting a line
 * changes the id of each class after it, and the two ends would then no longer agree on what an id
 * means.
 */
package unnamed;

import com.esotericsoftware.kryo.Kryo;
import com.telnetia.commons.api.ApiNotification;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.packets.ChangedParameter;
import com.telnetia.commons.packets.ClientOnPausePacket;
import com.telnetia.commons.packets.ClientOnResumePacket;
import com.telnetia.commons.packets.CollectRequestPacket;
import com.telnetia.commons.packets.CollectableInPacket;
import com.telnetia.commons.packets.ConvoyEventInfo;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.commons.packets.MapEvent;
import com.telnetia.commons.packets.MessageResponsePacket;
import com.telnetia.commons.packets.RepairCostRequestPacket;
import com.telnetia.commons.packets.RepairCostResponsePacket;
import com.telnetia.commons.packets.RepairRequestPacket;
import com.telnetia.commons.packets.RepairResponsePacket;
import com.telnetia.commons.packets.Reward;
import com.telnetia.commons.packets.RewardItem;
import com.telnetia.commons.packets.RocketAutoFirePacket;
import com.telnetia.commons.packets.RocketSelectPacket;
import com.telnetia.commons.packets.RocketShotPacket;
import com.telnetia.commons.packets.SpaceballEventInfo;
import com.telnetia.commons.packets.UserActionsPacket;
import com.telnetia.commons.packets.UserInfoResponsePacket;
import com.telnetia.commons.packets.auction.AuctionNotificationNetPacket;
import com.telnetia.commons.packets.auth.AuthAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.commons.packets.auth.AuthRequestPacket;
import com.telnetia.commons.packets.chat.ChatMessageData;
import com.telnetia.commons.packets.chat.ChatMessageRequest;
import com.telnetia.commons.packets.chat.ChatMessageResponse;
import com.telnetia.commons.packets.chat.ChatNetPacket;
import com.telnetia.commons.packets.clan.ClanActionRequestPacket;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.commons.packets.clan.ClanInPacket;
import com.telnetia.commons.packets.equip.Ammo;
import com.telnetia.commons.packets.equip.Ares;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.DroneCover;
import com.telnetia.commons.packets.equip.EnergyAmmo;
import com.telnetia.commons.packets.equip.EquipActionPacket;
import com.telnetia.commons.packets.equip.EquipHangarActionRequest;
import com.telnetia.commons.packets.equip.EquipHangarActionResponse;
import com.telnetia.commons.packets.equip.EquipMovePacket;
import com.telnetia.commons.packets.equip.EquipMoveResponsePacket;
import com.telnetia.commons.packets.equip.EquipRequestPacket;
import com.telnetia.commons.packets.equip.EquipResponsePacket;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.commons.packets.equip.ExtensionState;
import com.telnetia.commons.packets.equip.LaserAmmo;
import com.telnetia.commons.packets.equip.Nimbus;
import com.telnetia.commons.packets.equip.ResourceInfo;
import com.telnetia.commons.packets.equip.ResourcesActionRequestPacket;
import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket;
import com.telnetia.commons.packets.equip.ResourcesTradeInfoResponsePacket;
import com.telnetia.commons.packets.equip.RocketAmmo;
import com.telnetia.commons.packets.equip.SellItemResponsePacket;
import com.telnetia.commons.packets.missions.MissionsActionRequestPacket;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionRequestPacket;
import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;
import com.telnetia.commons.packets.squads.SquadsNetPacket;
import com.telnetia.commons.packets.stats.ClanStatsResponse;
import com.telnetia.commons.packets.stats.GeneralStatsResponse;
import com.telnetia.commons.packets.stats.OnlineStatsResponse;
import com.telnetia.commons.packets.stats.RegularStatsResponse;
import com.telnetia.commons.packets.stats.ScoreStatsResponse;
import com.telnetia.commons.packets.stats.StatsRequestPacket;

/**
 * The classes sent over the game connection. Kryo gives each registered class the next id, so the
 * client and the server must both call register on a fresh KryoNet endpoint's Kryo, with nothing
 * else registered, to agree on every id. New classes go at the end.
 */
public final class KryoRegistration {

    /**
     * The only entry point is the static register, so instances have no use, and the private
     * constructor keeps any from being made.
     */
    private KryoRegistration() {
    }

    /**
     * Takes the Kryo of a freshly built endpoint, which KryoNet has already given its own
     * framework classes, and appends this list after them. Running the same sequence on the other
     * end gives both sides matching ids, so register must run before the first packet is written
     * or read.
     */
    public static void register(Kryo kryo) {
        // Arrays that fields and the untyped data fields carry.
        kryo.register(int[].class);
        // int[][] is a class distinct from int[], so the nested array needs its own entry; Kryo
        // looks up arrays by their exact class and does not derive them from the element type.
        kryo.register(int[][].class);
        kryo.register(long[].class);
        kryo.register(float[].class);
        kryo.register(boolean[].class);
        kryo.register(String[].class);
        // Object[] and Object[][] let the untyped data field of a game event carry arrays, for
        // example the Object[][] of a quest list event; the elements inside are written by their
        // own registered classes.
        kryo.register(Object[].class);
        kryo.register(Object[][].class);

        // API calls riding on the connection.
        kryo.register(ApiRequestPacket.class);
        // The request, response and notification wrappers of API calls go over the same connection
        // as the game packets, so they draw their ids from the same sequence.
        kryo.register(ApiResponsePacket.class);
        kryo.register(ApiNotification.class);

        // auth
        kryo.register(AuthRequestPacket.class);
        kryo.register(AuthAnswerPacket.class);
        kryo.register(AuthFractionRequestPacket.class);
        kryo.register(AuthFractionAnswerPacket.class);

        // packets
        kryo.register(ClientOnPausePacket.class);
        kryo.register(ClientOnResumePacket.class);
        kryo.register(ChangedParameter.class);
        // An element class is followed by its array class wherever packets hold arrays of it, as
        // with ChangedParameter, GameEvent and MapEvent; the array class gets its own id, one
        // above its element's.
        kryo.register(ChangedParameter[].class);
        kryo.register(GameEvent.class);
        kryo.register(GameEvent[].class);
        kryo.register(MapEvent.class);
        kryo.register(MapEvent[].class);
        kryo.register(CollectableInPacket.class);
        kryo.register(CollectableInPacket[].class);
        kryo.register(GameStateResponsePacket.class);
        // Nested classes are registered by their own class objects; ShipInResponse and its array
        // are types of their own and need entries besides GameStateResponsePacket.
        kryo.register(GameStateResponsePacket.ShipInResponse.class);
        kryo.register(GameStateResponsePacket.ShipInResponse[].class);
        kryo.register(UserInfoResponsePacket.class);
        kryo.register(UserActionsPacket.class);
        kryo.register(UserActionsPacket.UserAction.class);
        kryo.register(UserActionsPacket.UserAction[].class);
        kryo.register(MessageResponsePacket.class);
        kryo.register(ConvoyEventInfo.class);
        kryo.register(SpaceballEventInfo.class);
        kryo.register(HangarInPacket.class);
        kryo.register(HangarInPacket.Ship.class);
        kryo.register(HangarInPacket[].class);
        kryo.register(Reward.class);
        kryo.register(RewardItem.class);
        kryo.register(RewardItem[].class);
        kryo.register(RepairRequestPacket.class);
        kryo.register(RepairResponsePacket.class);
        kryo.register(RepairCostRequestPacket.class);
        kryo.register(RepairCostResponsePacket.class);
        kryo.register(RocketSelectPacket.class);
        kryo.register(RocketShotPacket.class);
        kryo.register(RocketAutoFirePacket.class);
        kryo.register(CollectRequestPacket.class);

        // auction
        kryo.register(AuctionNotificationNetPacket.class);

        // chat
        kryo.register(ChatMessageRequest.class);
        kryo.register(ChatMessageResponse.class);
        kryo.register(ChatMessageData.class);
        kryo.register(ChatNetPacket.class);

        // clan
        kryo.register(ClanActionRequestPacket.class);
        kryo.register(ClanActionResponsePacket.class);
        kryo.register(ClanInPacket.class);

        // equip
        kryo.register(Equipment.class);
        kryo.register(Equipment[].class);
        kryo.register(DroneCover.class);
        kryo.register(Drone.class);
        kryo.register(Drone[].class);
        kryo.register(Ares.class);
        kryo.register(Nimbus.class);
        kryo.register(Ammo.class);
        kryo.register(Ammo[].class);
        // Kryo writes the id of an object's runtime class, not of the field's declared type, so
        // the laser, rocket and energy ammo classes each need their own entry besides Ammo.
        kryo.register(LaserAmmo.class);
        kryo.register(RocketAmmo.class);
        kryo.register(EnergyAmmo.class);
        // ExtensionState also travels alone as the data of an EXTENSION_STATE game event, an
        // untyped field, so its class id is what lets the receiver rebuild it.
        kryo.register(ExtensionState.class);
        kryo.register(ExtensionState[].class);
        kryo.register(ResourceInfo.class);
        kryo.register(ResourceInfo[].class);
        // EnrichmentInfo is nested in ResourcesInfoResponsePacket yet registered before it; the
        // order only sets the ids, and what matters is that both ends follow the same one.
        kryo.register(ResourcesInfoResponsePacket.EnrichmentInfo.class);
        kryo.register(ResourcesInfoResponsePacket.EnrichmentInfo[].class);
        kryo.register(ResourcesActionRequestPacket.class);
        kryo.register(ResourcesInfoResponsePacket.class);
        kryo.register(ResourcesTradeInfoResponsePacket.class);
        kryo.register(EquipRequestPacket.class);
        kryo.register(EquipResponsePacket.class);
        kryo.register(EquipMovePacket.class);
        kryo.register(EquipMoveResponsePacket.class);
        kryo.register(EquipActionPacket.class);
        kryo.register(EquipHangarActionRequest.class);
        kryo.register(EquipHangarActionResponse.class);
        kryo.register(SellItemResponsePacket.class);

        // missions and quests
        kryo.register(MissionsActionRequestPacket.class);
        kryo.register(MissionsActionResponsePacket.class);
        kryo.register(QuestsActionRequestPacket.class);
        kryo.register(QuestsActionResponsePacket.class);

        // squads
        kryo.register(SquadsNetPacket.class);

        // stats
        kryo.register(StatsRequestPacket.class);
        kryo.register(GeneralStatsResponse.class);
        kryo.register(RegularStatsResponse.class);
        kryo.register(ClanStatsResponse.class);
        kryo.register(ScoreStatsResponse.class);
        // OnlineStatsResponse holds the highest id of this list; a class added below it leaves
        // every earlier id unchanged, while one inserted above it shifts the ids of all the
        // classes that follow by one.
        kryo.register(OnlineStatsResponse.class);
    }
}
