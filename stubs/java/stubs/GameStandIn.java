package stubs;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.FrameworkMessage;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;
import com.telnetia.commons.api.ApiNotification;
import com.telnetia.commons.api.ApiRequestPacket;
import com.telnetia.commons.api.WuApiNotifications;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;
import com.telnetia.commons.json.GsonForceNull;
import com.telnetia.commons.packets.ChangedParameter;
import com.telnetia.commons.packets.ClientOnPausePacket;
import com.telnetia.commons.packets.ClientOnResumePacket;
import com.telnetia.commons.packets.CollectableInPacket;
import com.telnetia.commons.packets.CollectRequestPacket;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.GameStateResponsePacket.ShipInResponse;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.commons.packets.MessageResponsePacket;
import com.telnetia.commons.packets.RepairCostRequestPacket;
import com.telnetia.commons.packets.RepairCostResponsePacket;
import com.telnetia.commons.packets.RepairRequestPacket;
import com.telnetia.commons.packets.RepairResponsePacket;
import com.telnetia.commons.packets.RocketAutoFirePacket;
import com.telnetia.commons.packets.RocketSelectPacket;
import com.telnetia.commons.packets.RocketShotPacket;
import com.telnetia.commons.packets.UserActionsPacket;
import com.telnetia.commons.packets.UserInfoResponsePacket;
import com.telnetia.commons.packets.auth.AuthAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.commons.packets.auth.AuthRequestPacket;
import com.telnetia.commons.packets.chat.ChatMessageRequest;
import com.telnetia.commons.packets.chat.ChatMessageResponse;
import com.telnetia.commons.packets.chat.ChatNetPacket;
import com.telnetia.commons.packets.clan.ClanActionRequestPacket;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.commons.packets.clan.ClanInPacket;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.EquipActionPacket;
import com.telnetia.commons.packets.equip.EquipHangarActionRequest;
import com.telnetia.commons.packets.equip.EquipHangarActionResponse;
import com.telnetia.commons.packets.equip.EquipMovePacket;
import com.telnetia.commons.packets.equip.EquipMoveResponsePacket;
import com.telnetia.commons.packets.equip.EquipRequestPacket;
import com.telnetia.commons.packets.equip.EquipResponsePacket;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.commons.packets.equip.ResourceInfo;
import com.telnetia.commons.packets.equip.ResourcesActionRequestPacket;
import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket;
import com.telnetia.commons.packets.equip.ResourcesTradeInfoResponsePacket;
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

import unnamed.GameEventIds;
import unnamed.KryoRegistration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.ToLongFunction;

/**
 * A stand-in for the game's game server, not the real server: KryoNet TCP with the client's own
 * packet classes and unnamed.KryoRegistration. It signs a player in with the login server's token,
 * asks an account without a faction for one, puts the player's ship at its faction's home station
 * and, ten times a second, sends every player the ships on its map (each with the parameters
 * changed since the last packet), the box on its map and its changed user parameters. The ship
 * flies, at one fixed speed, to the point the player sends. Each home map holds one NPC, one box
 * and one gate to a second map, whose gate leads back. Once a second, every ship attacking a
 * target in range takes a fixed damage off its shield, then its hull (lasers use up ammunition;
 * a rocket hits at once); an NPC fires back at its attacker, a destroyed NPC rewards its killer
 * ({@link #rewardKill}) and comes back after a few seconds, as a collected box does
 * ({@link #collectBox}); a destroyed player waits for the repair.
 * Request packets that have a plain answer get it (chat, statistics, repair, clan, equipment,
 * hangar, resources, quests, star missions, squads); API requests go to {@link ApiStandIn}.
 */
final class GameStandIn extends Listener {
    /** Like unnamed.GameClient's buffers: a state with many ships needs more than the defaults. */
    private static final int WRITE_BUFFER_SIZE = 262144;
    private static final int OBJECT_BUFFER_SIZE = 131072;
    private static final int TICK_MS = 100;
    /** World units a second. */
    private static final float SHIP_SPEED = 400;

    /** Home map of each faction (index 1 to 3), as maps.json and QuestStation know them. */
    private static final int[] HOME_MAP_IDS = {-1, 0, 1, 2};
    /** Names by map id: the home maps, then the second map that each home map's gate leads to. */
    private static final String[] MAP_NAMES = {"U-1", "R-1", "E-1", "U-2", "R-2", "E-2"};
    /** Home maps have the ids below this; a home map's id plus this is its second map's. */
    private static final int HOME_MAPS = 3;
    private static final float MAP_WIDTH = 20000;
    private static final float MAP_HEIGHT = 12500;
    private static final float STATION_X = 2000;
    private static final float STATION_Y = 2000;
    private static final float SAFE_ZONE_RADIUS = 1500;
    /** Where the gate stands on every map, and how near it a jump starts (the tutorial's 400). */
    private static final float GATE_X = 2000;
    private static final float GATE_Y = 3000;
    private static final float GATE_RANGE = 400;
    /**
     * The home map's NPC: ship id (plus the map id), name and model (a freighter guard, a ship the
     * ship configs and the client's ship kinds both know, so that quests can name it).
     */
    private static final int NPC_ID = 1000000;
    private static final String NPC_NAME = "-=Enemy=-";
    static final int NPC_MODEL = 2200;
    private static final float NPC_X = 2900;
    private static final float NPC_Y = 2400;
    /** The home map's box: id (plus the map id), position and the BTC it holds. */
    private static final int BOX_ID = 1;
    private static final int BOX_X = 1300;
    private static final int BOX_Y = 2400;
    private static final int BOX_BITCOIN = 5000;
    private static final float COLLECT_RANGE = 300;
    private static final long RESPAWN_MS = 5000;
    /** Combat: a round every ROUND_TICKS ticks, in world units of range, points of damage. */
    private static final int ROUND_TICKS = 10;
    private static final float ATTACK_RANGE = 700;
    private static final int LASER_DAMAGE = 300;
    private static final int NPC_DAMAGE = 200;
    private static final int ROCKET_DAMAGE = 500;
    /** Rounds between two rockets of the auto-fire. */
    private static final int AUTO_ROCKET_ROUNDS = 3;
    /** What a destroyed NPC gives its killer. */
    private static final int KILL_BITCOIN = 2000;
    private static final int KILL_EXPERIENCE = 10000;
    private static final int KILL_HONOR = 10;
    private static final int KILL_PLATINUM = 10000;
    /** ShipInResponse.relation of an enemy. */
    private static final int RELATION_ENEMY = 1;
    private static final float TRADE_STATION_X = 2800;
    private static final float TRADE_STATION_Y = 2300;

    static final int HULL_POINTS = 2000;
    static final int SHIELD_POINTS = 1000;
    private static final int REPAIR_PRICE = 100;
    /** PLT, as PurchaseHangarListener shows it. */
    static final int HANGAR_PRICE = 50000;
    /** PLT, as SwitchHangarListener shows it. */
    private static final int HANGAR_SWITCH_PRICE = 300;
    /** BTC an item sells for, times its model (subtype). */
    private static final int SELL_PRICE_PER_MODEL = 5000;
    /**
     * By resource index (unnamed.ItemCount), the two inputs of one unit and their units, as
     * ResourceRefinePanel shows the recipes; null where there is none.
     */
    private static final int[][] RECIPES = {null, null, null, null,
            {0, 20, 1, 10}, {1, 15, 2, 15}, {2, 10, 3, 20}, {4, 20, 5, 20}, {5, 20, 6, 20}};
    /**
     * By enrichment slot (unnamed.BoostType: lasers, rockets, shields, speed), the resources that
     * enrich it, as EnrichmentConfirmDialog rates them.
     */
    private static final int[][] ENRICHERS = {{4, 5, 7}, {4, 5, 7}, {5, 6, 8}, {5, 6, 8}};
    /** What CreateClanPanel tells the player a clan costs. */
    static final int CLAN_PRICE = 300000;
    private static final int CLAN_MAX_MEMBERS = 50;
    private static final int LASER_SLOTS = 3;
    private static final int GENERATOR_SLOTS = 3;
    private static final int EXTENSION_SLOTS = 1;
    private static final int TOP_ROWS = 10;
    /** Score a rank needs, times the rank. */
    private static final int RANK_STEP = 1000;

    // Ids of the packets' actions and statuses, as unnamed.ActionIds, ClanActionType,
    // MissionActions, ResponseStatus and GameEventIds number them.
    private static final int CLAN_JOIN_REQUEST = 1;
    private static final int CLAN_JOIN_ANOTHER = 2;
    private static final int CLAN_ACCEPT_MEMBER = 3;
    private static final int CLAN_REJECT_MEMBER = 4;
    private static final int CLAN_EXCLUDE = 5;
    private static final int CLAN_CREATE = 6;
    private static final int CLAN_JOIN = 7;
    private static final int CLAN_LEAVE = 8;
    private static final int CLAN_CLOSE = 9;
    private static final int CLAN_STATE = 10;
    private static final int CLAN_INFO = 11;
    private static final int CLAN_SUCCESS = 0;
    private static final int CLAN_FULL = 1;
    private static final int CLAN_ERROR = 2;
    private static final int CLAN_NONE = 3;
    private static final int CLAN_JOIN_PENDING = 4;
    private static final int CLAN_NOT_ENOUGH_FUNDS = 6;
    private static final int CLAN_INVALID_TAG_OR_NAME = 7;
    private static final int CLAN_TAG_OR_NAME_TAKEN = 8;
    static final int STATUS_SUCCESS = 0;
    static final int STATUS_ERROR = 1;
    static final int STATUS_NOT_ENOUGH_MONEY = 2;
    private static final int MESSAGE_FAR_FROM_TELEPORT = 110;
    private static final String GLOBAL_ROOM = "glob";

    private final Accounts accounts;
    private final ApiStandIn api;
    private final Server server;
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in game tick");
        thread.setDaemon(true);
        return thread;
    });
    private long lastTick = System.nanoTime();
    private long ticks;
    /** The NPC of each home map: an account that no login reaches. */
    private final List<Accounts.Account> npcs = new ArrayList<>();
    /** The box of each home map, by map id. */
    private final Map<Integer, CollectableInPacket> boxes = new HashMap<>();
    /** Destroyed NPCs and collected boxes, with the time they come back. */
    private final Map<Object, Long> respawns = new HashMap<>();
    /** Since the last state: the damage each ship took, by ship id, and the ships destroyed. */
    private final Map<Integer, List<Integer>> hits = new HashMap<>();
    private final List<Integer> destroyedNow = new ArrayList<>();
    private int nextSquadId = 1;

    /** One connection, and what this player was last sent. */
    static final class Player extends Connection {
        Accounts.Account account;
        boolean inWorld;
        /** Game events to send inside the next state. */
        final List<GameEvent> events = new ArrayList<>();
        /** Per ship id, the parameters last sent about it. */
        final Map<Integer, Map<Integer, Object>> sentShips = new HashMap<>();
        /** The user parameters last sent, keyed by id * 100 + type. */
        final Map<Integer, Object> sentUser = new HashMap<>();
    }

    GameStandIn(Accounts accounts) {
        this.accounts = accounts;
        this.api = new ApiStandIn(accounts, this::push);
        this.server = new Server(WRITE_BUFFER_SIZE, OBJECT_BUFFER_SIZE) {
            @Override
            protected Connection newConnection() {
                return new Player();
            }
        };
        KryoRegistration.register(server.getKryo());
        server.addListener(this);
        for (int mapId = 0; mapId < HOME_MAPS; mapId++) {
            Accounts.Account npc = new Accounts.Account(NPC_ID + mapId);
            npc.nickname = NPC_NAME;
            npc.shipModel = NPC_MODEL;
            npc.mapId = mapId;
            npc.x = npc.destX = NPC_X;
            npc.y = npc.destY = NPC_Y;
            npcs.add(npc);
            // Type 0, subtype 1: CollectableSynchronizer shows box_1.
            CollectableInPacket box = new CollectableInPacket();
            box.id = BOX_ID + mapId;
            box.subtype = 1;
            box.x = BOX_X;
            box.y = BOX_Y;
            box.existOnMap = true;
            boxes.put(mapId, box);
        }
    }

    void start(int port) throws IOException {
        server.bind(port);
        server.start();
        ticker.scheduleAtFixedRate(this::tick, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS);
        ticker.scheduleAtFixedRate(() -> {
            synchronized (accounts) {
                api.endAuction();
            }
        }, ApiStandIn.AUCTION_LENGTH_MS, ApiStandIn.AUCTION_LENGTH_MS, TimeUnit.MILLISECONDS);
    }

    /** Sends the packet to the account's player, if it is in the world. */
    private void push(Accounts.Account account, Object packet) {
        Player player = playerOf(account);
        if (player != null) player.sendTCP(packet);
    }

    @Override
    public void disconnected(Connection connection) {
        synchronized (accounts) {
            Player player = (Player) connection;
            if (player.account != null) {
                StandInServers.log("game server: " + player.account.nickname + " left");
            }
            player.inWorld = false;
            player.account = null;
        }
    }

    @Override
    public void received(Connection connection, Object packet) {
        if (packet instanceof FrameworkMessage) return;
        Player player = (Player) connection;
        synchronized (accounts) {
            try {
                if (packet instanceof AuthRequestPacket) {
                    signIn(player, (AuthRequestPacket) packet);
                } else if (player.account == null) {
                    StandInServers.log("game server: " + packet.getClass().getSimpleName() + " before signing in, ignored");
                } else if (packet instanceof AuthFractionAnswerPacket) {
                    chooseFaction(player, ((AuthFractionAnswerPacket) packet).fraction);
                } else if (!player.inWorld) {
                    StandInServers.log("game server: " + packet.getClass().getSimpleName() + " before entering the world, ignored");
                } else {
                    handle(player, packet);
                }
            } catch (RuntimeException e) {
                StandInServers.log("game server: failed on " + packet.getClass().getSimpleName() + ": " + e);
            }
        }
    }

    private void signIn(Player player, AuthRequestPacket packet) {
        Accounts.Account account = accounts.byToken(packet.token);
        if (account == null) {
            AuthAnswerPacket answer = new AuthAnswerPacket();
            answer.success = false;
            answer.errorMsg = "Unknown token: sign in again.";
            player.sendTCP(answer);
            return;
        }
        // A second connection of the account replaces the first.
        for (Connection other : server.getConnections()) {
            if (other != player && ((Player) other).account == account) other.close();
        }
        player.account = account;
        if (account.faction == 0) {
            player.sendTCP(new AuthFractionRequestPacket());
        } else {
            enterWorld(player);
        }
    }

    private void chooseFaction(Player player, int faction) {
        if (player.account.faction != 0 || faction < 1 || faction > 3) {
            AuthAnswerPacket answer = new AuthAnswerPacket();
            answer.success = false;
            answer.errorMsg = "No such faction.";
            player.sendTCP(answer);
            return;
        }
        player.account.faction = faction;
        enterWorld(player);
    }

    /**
     * The answer, then what WorldScreen needs once it is built: the chat rooms, the map, the user
     * parameters and the first game state.
     */
    private void enterWorld(Player player) {
        Accounts.Account account = player.account;
        if (Float.isNaN(account.x)) placeAtHome(account);
        StandInServers.log("game server: " + account.nickname + " entered the world (faction " + account.faction + ")");
        AuthAnswerPacket answer = new AuthAnswerPacket();
        answer.success = true;
        player.sendTCP(answer);
        player.inWorld = true;

        ChatNetPacket rooms = new ChatNetPacket();
        String faction = "";
        for (unnamed.Faction kind : new unnamed.FactionMap().values()) {
            if (kind.getLevel() == account.faction) faction = kind.getDisplayName();
        }
        rooms.json = "{\"messages\":{\"" + GLOBAL_ROOM + "\":{\"order\":0},\"" + factionRoom(account)
                + "\":{\"title\":\"" + faction + "\",\"order\":1}}}";
        rooms.synchronize = true;
        player.sendTCP(rooms);

        sendMap(player);
        sendUserInfo(player);
        sendState(player);
        if (account.destroyed) player.sendTCP(event(GameEventIds.PLAYER_EXPLODED, null));
    }

    private static void placeAtHome(Accounts.Account account) {
        account.mapId = HOME_MAP_IDS[account.faction];
        account.x = STATION_X;
        account.y = STATION_Y;
        account.destX = STATION_X;
        account.destY = STATION_Y;
    }

    /** The account's map: a home map has the station and the gate, a second map the gate only. */
    private void sendMap(Player player) {
        int mapId = player.account.mapId;
        player.sentShips.clear();
        player.account.sentQuests = null;
        MapInfoNotification.MapObject gate = new MapInfoNotification.MapObject(MapInfoNotification.MapObjectType.NORMAL_TELEPORT, 0, GATE_X, GATE_Y);
        MapInfoNotification map = new MapInfoNotification(mapId, mapId == QuestStandIn.MISSION_MAP_ID ? QuestStandIn.missionMapName(player.account) : MAP_NAMES[mapId], MAP_WIDTH, MAP_HEIGHT, mapId < HOME_MAPS
                ? QuestStandIn.mapObjects(player.account, new MapInfoNotification.MapObject(MapInfoNotification.MapObjectType.SPACE_STATION, 0, STATION_X, STATION_Y), gate,
                        new MapInfoNotification.MapObject(MapInfoNotification.MapObjectType.TRADE_STATION, 0, TRADE_STATION_X, TRADE_STATION_Y))
                : List.of(gate));
        player.sendTCP(new ApiNotification(WuApiNotifications.MAP_INFO, StandInServers.GSON.toJson(map)));
    }

    private void tick() {
        synchronized (accounts) {
            try {
                long now = System.nanoTime();
                float delta = (now - lastTick) / 1e9f;
                lastTick = now;
                List<Player> players = playersInWorld();
                for (Player player : players) fly(player.account, delta);
                if (++ticks % ROUND_TICKS == 0) fight();
                respawn();
                for (Player player : players) {
                    if (player.account.mapChanged) {
                        player.account.mapChanged = false;
                        placeAtHome(player.account);
                        sendMap(player);
                    }
                    // The ship's laser type (33) before the user's: UserInfoHandler compares them.
                    sendState(player);
                    sendUserInfo(player);
                }
                hits.clear();
                destroyedNow.clear();
            } catch (RuntimeException e) {
                StandInServers.log("game server: tick failed: " + e);
            }
        }
    }

    private List<Player> playersInWorld() {
        List<Player> players = new ArrayList<>();
        for (Connection connection : server.getConnections()) {
            Player player = (Player) connection;
            if (player.inWorld && player.account != null) players.add(player);
        }
        return players;
    }

    private static void fly(Accounts.Account account, float delta) {
        float dx = account.destX - account.x;
        float dy = account.destY - account.y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float travel = SHIP_SPEED * delta;
        if (distance <= travel) {
            account.x = account.destX;
            account.y = account.destY;
        } else {
            account.x += dx / distance * travel;
            account.y += dy / distance * travel;
        }
    }

    /**
     * The ships on the player's map, each with what changed since the player was last told and
     * the damage it took, the box on the map and the pending events. A destroyed ship is sent once
     * more, flagged; a destroyed player sees no ship until repaired.
     */
    private void sendState(Player player) {
        Accounts.Account own = player.account;
        List<ShipInResponse> ships = new ArrayList<>();
        Map<Integer, Map<Integer, Object>> stillSeen = new HashMap<>();
        boolean sees = !own.destroyed || destroyedNow.contains(own.id);
        for (Accounts.Account account : ships()) {
            if (!sees || account.mapId != own.mapId || account.destroyed && !destroyedNow.contains(account.id)) continue;
            Map<Integer, Object> params = shipParams(account);
            Map<Integer, Object> sent = player.sentShips.get(account.id);
            ShipInResponse ship = new ShipInResponse();
            ship.id = account.id;
            ship.changes = changes(params, sent);
            // A ship seen for the first time is put where the server has it.
            ship.posImportant = sent == null;
            ship.destroyed = account.destroyed;
            ship.relation = npcs.contains(account) ? RELATION_ENEMY : 0;
            List<Integer> damages = hits.get(account.id);
            if (damages != null) ship.damages = damages.stream().mapToInt(Integer::intValue).toArray();
            ships.add(ship);
            stillSeen.put(account.id, params);
        }
        player.sentShips.clear();
        player.sentShips.putAll(stillSeen);

        GameStateResponsePacket state = new GameStateResponsePacket();
        state.playerId = own.id;
        state.confi = own.config;
        state.safeZone = inSafeZone(own);
        state.ships = ships.toArray(new ShipInResponse[0]);
        CollectableInPacket box = boxes.get(own.mapId);
        state.collectables = box == null ? new CollectableInPacket[0] : new CollectableInPacket[]{box};
        state.flushCollectables = true;
        state.events = QuestStandIn.events(own, player.events.toArray(new GameEvent[0]));
        player.events.clear();
        player.sendTCP(state);
    }

    private static boolean inSafeZone(Accounts.Account account) {
        return account.mapId < HOME_MAPS && distance(account, STATION_X, STATION_Y) <= SAFE_ZONE_RADIUS;
    }

    static float distance(Accounts.Account ship, float x, float y) {
        return (float) Math.hypot(ship.x - x, ship.y - y);
    }

    /** Every ship in the world: the NPCs and the players'. */
    private List<Accounts.Account> ships() {
        List<Accounts.Account> ships = new ArrayList<>(npcs);
        for (Player player : playersInWorld()) ships.add(player.account);
        return ships;
    }

    private Player playerOf(Accounts.Account account) {
        for (Player player : playersInWorld()) {
            if (player.account == account) return player;
        }
        return null;
    }

    /** The ship's target while both are in play on one map, within range; else null. */
    private Accounts.Account targetInRange(Accounts.Account ship) {
        for (Accounts.Account target : ships()) {
            if (target.id == ship.targetId && !ship.destroyed && !target.destroyed && target.mapId == ship.mapId
                    && distance(ship, target.x, target.y) <= ATTACK_RANGE) return target;
        }
        return null;
    }

    /** A round of combat: each ship attacking a target in range hits it; lasers use up ammunition. */
    private void fight() {
        for (Accounts.Account ship : ships()) {
            Accounts.Account target = targetInRange(ship);
            if (target == null || !ship.attacking) continue;
            Player player = playerOf(ship);
            if (player == null) {
                hit(ship, target, NPC_DAMAGE);
                continue;
            }
            if (ship.rocketAutoFire && ticks % (ROUND_TICKS * AUTO_ROCKET_ROUNDS) == 0) rocket(ship);
            // Without ammunition the attack goes on unfired until another laser type is chosen.
            if (ship.laserAmmo[ship.selectedLaser] <= 0) {
                player.events.add(event(GameEventIds.NO_AMMO, null));
                continue;
            }
            ship.laserAmmo[ship.selectedLaser]--;
            hit(ship, target, LASER_DAMAGE);
        }
    }

    /** A rocket of the selected type at the target in range: the attack event to its map, then the hit. */
    private void rocket(Accounts.Account ship) {
        Accounts.Account target = targetInRange(ship);
        if (target == null || ship.rocketAmmo[ship.selectedRocket] <= 0) return;
        ship.rocketAmmo[ship.selectedRocket]--;
        GameEvent attack = event(GameEventIds.ATTACK, new int[]{ship.id, target.id, ship.selectedRocket, 0});
        for (Player player : playersInWorld()) {
            if (player.account.mapId == ship.mapId) player.events.add(attack);
        }
        hit(ship, target, ROCKET_DAMAGE);
    }

    /** Takes the damage off the target's shield, then its hull; an NPC fires back at its attacker. */
    private void hit(Accounts.Account attacker, Accounts.Account target, int damage) {
        if (target.destroyed) return;
        int onShield = Math.min(target.shield, damage);
        target.shield -= onShield;
        target.hull = Math.max(0, target.hull - (damage - onShield));
        hits.computeIfAbsent(target.id, id -> new ArrayList<>()).add(damage);
        if (npcs.contains(target)) {
            target.targetId = attacker.id;
            target.attacking = true;
        }
        if (target.hull == 0) destroy(attacker, target);
    }

    /** Ends every attack on it; a player is told of its death, an NPC rewards its killer and comes back later. */
    private void destroy(Accounts.Account killer, Accounts.Account target) {
        target.destroyed = true;
        destroyedNow.add(target.id);
        for (Accounts.Account ship : ships()) {
            if (ship.targetId == target.id || ship == target) {
                ship.targetId = 0;
                ship.attacking = false;
            }
        }
        Player victim = playerOf(target);
        if (victim != null) {
            victim.sendTCP(event(GameEventIds.PLAYER_EXPLODED, null));
            return;
        }
        respawns.put(target, System.currentTimeMillis() + RESPAWN_MS);
        Player player = playerOf(killer);
        if (player != null) rewardKill(player, target);
    }

    /** What destroying an NPC gives the player: BTC, experience, honor and the kill event. */
    private void rewardKill(Player player, Accounts.Account npc) {
        Accounts.Account account = player.account;
        account.bitcoin += KILL_BITCOIN;
        account.experience += KILL_EXPERIENCE;
        account.honor += KILL_HONOR;
        account.earnPlatinum(KILL_PLATINUM);
        account.destructions++;
        player.events.add(event(GameEventIds.SHIP_DESTROYED, npc.nickname));
        QuestStandIn.advance(account, "D", npc.shipModel);
    }

    /** The box leaves the map until it comes back; the player gets the BTC it held. */
    private void collectBox(Player player, CollectableInPacket box) {
        box.existOnMap = false;
        respawns.put(box, System.currentTimeMillis() + RESPAWN_MS);
        player.account.bitcoin += BOX_BITCOIN;
        QuestStandIn.advance(player.account, "CRB", QuestStandIn.BONUS_BOX);
    }

    /** Brings back the NPCs and boxes whose time came. */
    private void respawn() {
        long now = System.currentTimeMillis();
        respawns.entrySet().removeIf(entry -> {
            if (entry.getValue() > now) return false;
            if (entry.getKey() instanceof CollectableInPacket) {
                ((CollectableInPacket) entry.getKey()).existOnMap = true;
            } else {
                restore((Accounts.Account) entry.getKey());
            }
            return true;
        });
    }

    private static void restore(Accounts.Account ship) {
        ship.hull = HULL_POINTS;
        ship.shield = SHIELD_POINTS;
        ship.destroyed = false;
    }

    /** Through a gate to the map mapId, onto that map's gate. */
    private void jump(Player player, int mapId) {
        Accounts.Account account = player.account;
        account.mapId = mapId;
        account.x = account.destX = GATE_X;
        account.y = account.destY = GATE_Y;
        account.targetId = 0;
        account.attacking = false;
        player.sendTCP(event(GameEventIds.TELEPORTATION, null));
        sendMap(player);
        sendState(player);
    }

    static GameEvent event(int id, Object data) {
        GameEvent event = new GameEvent();
        event.id = id;
        event.data = data;
        return event;
    }

    /** The ship parameters by id, as GameStateHandler reads them. */
    private Map<Integer, Object> shipParams(Accounts.Account account) {
        Map<Integer, Object> params = new LinkedHashMap<>();
        params.put(17, new int[]{Math.round(account.x), Math.round(account.y)});
        params.put(18, new int[]{Math.round(account.destX), Math.round(account.destY)});
        params.put(12, account.nickname);
        params.put(13, accounts.clanTag(account));
        params.put(14, account.faction);
        params.put(24, account.shipModel);
        params.put(33, account.selectedLaser);
        params.put(34, account.engineLevel);
        params.put(25, account.hull);
        params.put(26, HULL_POINTS);
        params.put(27, account.shield);
        params.put(28, SHIELD_POINTS);
        params.put(20, account.targetId);
        params.put(22, account.attacking);
        return params;
    }

    /** Sends the user parameters that changed since the last packet, if any did. */
    private void sendUserInfo(Player player) {
        Map<Integer, Object> params = userParams(player.account);
        ChangedParameter[] changes = changes(params, player.sentUser);
        if (changes.length == 0) return;
        player.sentUser.putAll(params);
        UserInfoResponsePacket info = new UserInfoResponsePacket();
        info.params = changes;
        player.sendTCP(info);
    }

    /** The user parameters by id * 100 + type, as UserInfoHandler reads them. */
    static Map<Integer, Object> userParams(Accounts.Account account) {
        Map<Integer, Object> params = new LinkedHashMap<>();
        params.put(200, (long) account.id);
        params.put(300, account.bitcoin);
        params.put(400, account.platinum);
        params.put(4100, account.gold);
        params.put(500, account.experience);
        params.put(600, account.honor);
        params.put(1500, account.rank);
        params.put(4300, account.unionExperience);
        // The premium time left in whole minutes, as the Info page shows it, so it changes once a minute.
        params.put(4400, Math.max(0, account.premiumUntil - System.currentTimeMillis()) / 60000 * 60000);
        for (int type = 1; type < account.laserAmmo.length; type++) params.put(800 + type, account.laserAmmo[type]);
        for (int type = 1; type < account.rocketAmmo.length; type++) params.put(900 + type, account.rocketAmmo[type]);
        for (int type = 1; type < account.energyAmmo.length; type++) params.put(1000 + type, account.energyAmmo[type]);
        params.put(3300, account.selectedLaser);
        params.put(3500, account.selectedRocket);
        params.put(3600, account.rocketAutoFire);
        return params;
    }

    /** The entries of params that differ from sent (all of them when sent is null). */
    static ChangedParameter[] changes(Map<Integer, Object> params, Map<Integer, Object> sent) {
        List<ChangedParameter> changes = new ArrayList<>();
        for (Map.Entry<Integer, Object> param : params.entrySet()) {
            if (sent != null && sent.containsKey(param.getKey()) && Objects.deepEquals(sent.get(param.getKey()), param.getValue())) {
                continue;
            }
            ChangedParameter change = new ChangedParameter();
            // Keys above 100 carry a type (user parameters); ship parameter ids are below 100.
            change.id = param.getKey() >= 100 ? param.getKey() / 100 : param.getKey();
            change.type = param.getKey() >= 100 ? param.getKey() % 100 : 0;
            change.data = param.getValue();
            changes.add(change);
        }
        return changes.toArray(new ChangedParameter[0]);
    }

    private void handle(Player player, Object packet) {
        Accounts.Account account = player.account;
        if (packet instanceof UserActionsPacket) {
            for (UserActionsPacket.UserAction action : ((UserActionsPacket) packet).actions) act(player, action);
        } else if (packet instanceof ApiRequestPacket) {
            player.sendTCP(api.answer(account, (ApiRequestPacket) packet));
        } else if (packet instanceof ChatMessageRequest) {
            chat(player, (ChatMessageRequest) packet);
        } else if (packet instanceof StatsRequestPacket) {
            Object stats = stats(account, ((StatsRequestPacket) packet).type);
            if (stats != null) player.sendTCP(stats);
        } else if (packet instanceof RepairCostRequestPacket) {
            RepairCostResponsePacket cost = new RepairCostResponsePacket();
            cost.price = REPAIR_PRICE;
            player.sendTCP(cost);
        } else if (packet instanceof RepairRequestPacket) {
            repair(player);
        } else if (packet instanceof ClanActionRequestPacket) {
            ClanActionRequestPacket request = (ClanActionRequestPacket) packet;
            player.sendTCP(clanAction(account, request.actionId, request.data));
        } else if (packet instanceof EquipRequestPacket) {
            player.sendTCP(equipment(account));
        } else if (packet instanceof EquipMovePacket) {
            player.sendTCP(sell(account, (EquipMovePacket) packet));
        } else if (packet instanceof EquipActionPacket) {
            player.sendTCP(equipmentAction(account, (EquipActionPacket) packet));
        } else if (packet instanceof EquipHangarActionRequest) {
            EquipHangarActionRequest request = (EquipHangarActionRequest) packet;
            EquipHangarActionResponse response = new EquipHangarActionResponse();
            response.status = hangarAction(account, request.actionId, request.data);
            player.sendTCP(response);
        } else if (packet instanceof ResourcesActionRequestPacket) {
            resourcesAction(player, (ResourcesActionRequestPacket) packet);
        } else if (packet instanceof QuestsActionRequestPacket) {
            questsAction(player, (QuestsActionRequestPacket) packet);
        } else if (packet instanceof MissionsActionRequestPacket) {
            missionsAction(player, (MissionsActionRequestPacket) packet);
        } else if (packet instanceof SquadsNetPacket) {
            squadAction(player, (SquadsNetPacket) packet);
        } else if (packet instanceof RocketSelectPacket) {
            account.selectedRocket = ((RocketSelectPacket) packet).type;
        } else if (packet instanceof RocketAutoFirePacket) {
            account.rocketAutoFire = ((RocketAutoFirePacket) packet).enabled;
        } else if (packet instanceof RocketShotPacket) {
            rocket(account);
        } else if (packet instanceof CollectRequestPacket) {
            CollectableInPacket box = boxes.get(account.mapId);
            if (box != null && box.id == ((CollectRequestPacket) packet).id && box.existOnMap
                    && distance(account, box.x, box.y) <= COLLECT_RANGE) collectBox(player, box);
        } else if (packet instanceof ClientOnPausePacket || packet instanceof ClientOnResumePacket) {
            // Nothing to answer.
        } else {
            StandInServers.log("game server: " + packet.getClass().getSimpleName() + " is not served");
        }
    }

    /** The player's input, as unnamed.AiBehavior numbers it. */
    private void act(Player player, UserActionsPacket.UserAction action) {
        Accounts.Account account = player.account;
        switch (action.actionId) {
            case 1: {
                String[] point = action.data.split("\\|");
                account.destX = Math.max(0, Math.min(MAP_WIDTH, Float.parseFloat(point[0])));
                account.destY = Math.max(0, Math.min(MAP_HEIGHT, Float.parseFloat(point[1])));
                break;
            }
            case 2:
                account.targetId = Integer.parseInt(action.data);
                break;
            case 3:
                account.attacking = account.targetId != 0;
                break;
            case 4:
                account.attacking = false;
                break;
            case 5:
                account.destX = account.x;
                account.destY = account.y;
                account.attacking = false;
                break;
            case 6: {
                if (distance(account, GATE_X, GATE_Y) <= GATE_RANGE) {
                    jump(player, QuestStandIn.leaveMission(account) ? HOME_MAP_IDS[account.faction] : (account.mapId + HOME_MAPS) % MAP_NAMES.length);
                    break;
                }
                if (account.mapId < HOME_MAPS && QuestStandIn.atMissionGate(account)) {
                    jump(player, QuestStandIn.MISSION_MAP_ID);
                    break;
                }
                MessageResponsePacket message = new MessageResponsePacket();
                message.msgId = MESSAGE_FAR_FROM_TELEPORT;
                player.sendTCP(message);
                break;
            }
            case 8:
                account.config = account.config == 1 ? 2 : 1;
                break;
            case 12:
                account.selectedLaser = Integer.parseInt(action.data);
                break;
            default:
                // Extensions (9, 10, 11, 13, 14, 15): the ship has none.
        }
    }

    /**
     * Squads: CREATE_SQUAD makes one of the player alone, SEND_INVITATION invites the player whose
     * row it came from, ACCEPT_INVITATION and REJECT_INVITATION answer the invitation of the squad
     * whose row it came from, LEAVE leaves the squad. Then every player in the world is sent its
     * whole squad list, as unnamed.SquadUpdater reads it.
     */
    private void squadAction(Player player, SquadsNetPacket request) {
        unnamed.ActionRequest action = StandInServers.GSON.fromJson(request.json, unnamed.ActionRequest.class);
        Accounts.Account account = player.account;
        Accounts.Account invitee = accounts.byId(action.squadId);
        if (action.action == unnamed.SquadAction.CREATE_SQUAD) {
            account.squadId = nextSquadId++;
            account.squadInvites.clear();
        } else if (action.action == unnamed.SquadAction.SEND_INVITATION && account.squadId != 0 && invitee != null && invitee.squadId == 0) {
            invitee.squadInvites.put(account.squadId, account.nickname);
        } else if (action.action == unnamed.SquadAction.ACCEPT_INVITATION && account.squadInvites.containsKey(action.squadId)) {
            account.squadId = action.squadId;
            account.squadInvites.clear();
        } else if (action.action == unnamed.SquadAction.REJECT_INVITATION) {
            account.squadInvites.remove(action.squadId);
        } else if (action.action == unnamed.SquadAction.LEAVE) {
            account.squadId = 0;
        } else {
            StandInServers.log("game server: squad action " + action.action + " refused or not served");
            return;
        }
        for (Player other : playersInWorld()) {
            Accounts.Account own = other.account;
            unnamed.SquadData squad = new unnamed.SquadData();
            squad.members = new LinkedHashMap<>();
            for (Player online : playersInWorld()) {
                Accounts.Account member = online.account;
                if (own.squadId != 0 && member.squadId == own.squadId) {
                    squad.members.put(member.id, squadRow(member.nickname, true, squad.members.size(), member == own ? List.of(unnamed.SquadAction.LEAVE) : List.of()));
                } else if (own.squadId != 0 && member.squadId == 0) {
                    squad.members.put(member.id, squadRow(member.nickname, false, squad.members.size(), List.of(unnamed.SquadAction.SEND_INVITATION)));
                }
            }
            // An invitation's row carries the squad's id, with the name of the player who sent it.
            for (Map.Entry<Integer, String> invitation : own.squadInvites.entrySet()) {
                squad.members.put(invitation.getKey(), squadRow(invitation.getValue(), false, squad.members.size(),
                        List.of(unnamed.SquadAction.ACCEPT_INVITATION, unnamed.SquadAction.REJECT_INVITATION)));
            }
            SquadsNetPacket update = new SquadsNetPacket();
            update.json = StandInServers.GSON.toJson(squad);
            update.synchronize = true;
            other.sendTCP(update);
        }
    }

    /** A member's row shows its bars; the row's buttons are the actions the player may take on it. */
    private static GsonForceNull<unnamed.MemberData> squadRow(String nickname, boolean member, int index, List<unnamed.SquadAction> buttons) {
        unnamed.MemberData row = new unnamed.MemberData();
        row.nickName = nickname;
        row.enabled = member;
        row.ready = member;
        row.startValue = 1f;
        row.endValue = 1f;
        row.kind = unnamed.AttackState.NONE;
        row.buttons = buttons;
        row.startIndex = index;
        return new GsonForceNull<>(row);
    }

    /** The room of the player's faction, keyed as unnamed.ChatRoomFactory knows it. */
    private static String factionRoom(Accounts.Account account) {
        return "f" + account.faction;
    }

    /** Echoes the message to everyone in the world in the global room, to the faction in its room. */
    private void chat(Player player, ChatMessageRequest request) {
        ChatMessageResponse response = new ChatMessageResponse();
        boolean sent = (GLOBAL_ROOM.equals(request.roomId) || factionRoom(player.account).equals(request.roomId))
                && request.msg != null && !request.msg.trim().isEmpty();
        response.status = sent ? 0 : 1;
        player.sendTCP(response);
        if (!sent) return;
        GameEvent message = event(GameEventIds.CHAT_MESSAGE, new Object[]{request.roomId, player.account.nickname, request.msg, 0});
        for (Player other : playersInWorld()) {
            if (GLOBAL_ROOM.equals(request.roomId) || factionRoom(other.account).equals(request.roomId)) other.sendTCP(message);
        }
    }

    private void repair(Player player) {
        Accounts.Account account = player.account;
        RepairResponsePacket response = new RepairResponsePacket();
        if (account.platinum < REPAIR_PRICE) {
            response.status = 1;
            player.sendTCP(response);
            return;
        }
        account.platinum -= REPAIR_PRICE;
        placeAtHome(account);
        restore(account);
        player.sentShips.remove(account.id);
        // Revived first: RepairResponseHandler hides the destroyed panel only for a ship back in play.
        player.sendTCP(event(GameEventIds.PLAYER_REVIVED, null));
        response.status = 0;
        player.sendTCP(response);
    }

    /** 1 general, 2 scores, 5 clans, 6 online, 7 destructions, 8 battle ranks; null for another type. */
    private Object stats(Accounts.Account own, int type) {
        switch (type) {
            case 1: {
                GeneralStatsResponse general = new GeneralStatsResponse();
                general.rank = own.rank;
                general.score = own.score;
                general.nextRank = own.rank + 1;
                general.nextRankScore = own.rank * RANK_STEP;
                general.fractsScore = new int[4];
                general.fractsPlayers = new int[4];
                for (Accounts.Account account : accounts.all()) {
                    general.fractsScore[account.faction] += account.score;
                    general.fractsPlayers[account.faction]++;
                }
                general.topPlayers = top(a -> a.score, a -> a.faction + "&&&" + a.rank + "&&&" + a.score + "&&&" + a.nickname);
                return general;
            }
            case 2: {
                ScoreStatsResponse scores = new ScoreStatsResponse();
                scores.top = top(a -> a.score, a -> a.score + "&&&" + a.nickname);
                return scores;
            }
            case 5: {
                List<Accounts.Clan> clans = new ArrayList<>(accounts.clans.values());
                clans.sort(Comparator.comparingLong((Accounts.Clan c) -> accounts.clanScore(c)).reversed());
                List<String> rows = new ArrayList<>();
                for (Accounts.Clan clan : clans.subList(0, Math.min(TOP_ROWS, clans.size()))) {
                    rows.add(accounts.clanScore(clan) + "&&&" + clan.members.size() + "&&&" + clan.name);
                }
                ClanStatsResponse response = new ClanStatsResponse();
                response.clans = rows.toArray(new String[0]);
                return response;
            }
            case 6: {
                List<String> rows = new ArrayList<>();
                for (Player player : playersInWorld()) rows.add(player.account.shipModel + "&&&" + player.account.nickname);
                OnlineStatsResponse online = new OnlineStatsResponse();
                online.online = rows.toArray(new String[0]);
                return online;
            }
            case 7: {
                RegularStatsResponse destructions = new RegularStatsResponse();
                destructions.stats = top(a -> a.destructions, a -> a.nickname + "&&&" + a.destructions);
                return destructions;
            }
            case 8: {
                RegularStatsResponse ranks = new RegularStatsResponse();
                ranks.stats = top(a -> a.honor, a -> a.nickname + "&&&" + a.honor);
                return ranks;
            }
            default:
                return null;
        }
    }

    private String[] top(ToLongFunction<Accounts.Account> by, java.util.function.Function<Accounts.Account, String> row) {
        List<Accounts.Account> ranked = new ArrayList<>();
        for (Accounts.Account account : accounts.all()) {
            if (account.faction != 0) ranked.add(account);
        }
        ranked.sort(Comparator.comparingLong(by).reversed());
        List<String> rows = new ArrayList<>();
        for (Accounts.Account account : ranked.subList(0, Math.min(TOP_ROWS, ranked.size()))) rows.add(row.apply(account));
        return rows.toArray(new String[0]);
    }

    private ClanActionResponsePacket clanAction(Accounts.Account account, int actionId, Object data) {
        ClanActionResponsePacket response = new ClanActionResponsePacket();
        response.actionId = actionId;
        response.status = CLAN_SUCCESS;
        Accounts.Clan clan = accounts.clans.get(account.clanId);
        boolean leader = clan != null && clan.leaderId == account.id;
        switch (actionId) {
            case CLAN_JOIN_REQUEST: {
                Accounts.Clan pending = accounts.clans.get(account.pendingClanId);
                if (pending == null) {
                    response.status = CLAN_ERROR;
                } else {
                    ClanInPacket target = new ClanInPacket();
                    target.tag = pending.tag;
                    target.name = pending.name;
                    response.data = target;
                }
                break;
            }
            case CLAN_JOIN_ANOTHER: {
                Accounts.Clan pending = accounts.clans.get(account.pendingClanId);
                if (pending != null) pending.requests.remove(account.id);
                account.pendingClanId = 0;
                break;
            }
            case CLAN_ACCEPT_MEMBER:
            case CLAN_REJECT_MEMBER: {
                Accounts.Account member = accounts.byId((Integer) data);
                if (!leader || member == null || !clan.requests.contains(member.id)) {
                    response.status = CLAN_ERROR;
                } else if (actionId == CLAN_ACCEPT_MEMBER && clan.members.size() >= CLAN_MAX_MEMBERS) {
                    response.status = CLAN_FULL;
                } else {
                    clan.requests.remove(member.id);
                    member.pendingClanId = 0;
                    if (actionId == CLAN_ACCEPT_MEMBER) {
                        clan.members.add(member.id);
                        member.clanId = clan.id;
                    }
                }
                break;
            }
            case CLAN_EXCLUDE: {
                Integer memberId = (Integer) data;
                if (!leader || memberId == account.id || !clan.members.remove(memberId)) {
                    response.status = CLAN_ERROR;
                } else {
                    accounts.byId(memberId).clanId = 0;
                }
                break;
            }
            case CLAN_CREATE: {
                String[] fields = (String[]) data;
                String tag = fields[0].trim();
                String name = fields[1].trim();
                if (clan != null) {
                    response.status = CLAN_ERROR;
                } else if (tag.isEmpty() || tag.length() > 5 || name.isEmpty() || name.length() > 30) {
                    response.status = CLAN_INVALID_TAG_OR_NAME;
                } else if (accounts.clanByTagOrName(tag, name) != null) {
                    response.status = CLAN_TAG_OR_NAME_TAKEN;
                } else if (account.bitcoin < CLAN_PRICE) {
                    response.status = CLAN_NOT_ENOUGH_FUNDS;
                } else {
                    account.bitcoin -= CLAN_PRICE;
                    Accounts.Clan pending = accounts.clans.get(account.pendingClanId);
                    if (pending != null) pending.requests.remove(account.id);
                    accounts.createClan(account, tag, name);
                }
                break;
            }
            case CLAN_JOIN: {
                Accounts.Clan target = accounts.clans.get((Integer) data);
                if (clan != null || target == null) {
                    response.status = CLAN_ERROR;
                } else {
                    Accounts.Clan pending = accounts.clans.get(account.pendingClanId);
                    if (pending != null) pending.requests.remove(account.id);
                    account.pendingClanId = target.id;
                    target.requests.add(account.id);
                }
                break;
            }
            case CLAN_LEAVE:
                if (clan == null || leader) {
                    response.status = CLAN_ERROR;
                } else {
                    clan.members.remove(account.id);
                    account.clanId = 0;
                }
                break;
            case CLAN_CLOSE:
                if (!leader) {
                    response.status = CLAN_ERROR;
                } else {
                    accounts.closeClan(clan);
                }
                break;
            case CLAN_STATE:
                response.status = clan != null ? CLAN_SUCCESS : account.pendingClanId != 0 ? CLAN_JOIN_PENDING : CLAN_NONE;
                break;
            case CLAN_INFO:
                if (clan == null) {
                    response.status = CLAN_NONE;
                } else {
                    response.data = new String[]{
                            clan.name, clan.tag, clan.description, accounts.byId(clan.leaderId).nickname,
                            String.valueOf(accounts.clanScore(clan)), String.valueOf(clanPosition(clan)),
                            String.valueOf(clan.members.size()), clan.created, leader ? "1" : "0", leader ? "0" : "1", "-1"};
                }
                break;
            default:
                response.status = CLAN_ERROR;
        }
        return response;
    }

    /** 1 for the clan with the highest score. */
    private int clanPosition(Accounts.Clan clan) {
        int position = 1;
        long score = accounts.clanScore(clan);
        for (Accounts.Clan other : accounts.clans.values()) {
            if (accounts.clanScore(other) > score) position++;
        }
        return position;
    }

    private static EquipResponsePacket equipment(Accounts.Account account) {
        EquipResponsePacket response = new EquipResponsePacket();
        response.laserSlots = LASER_SLOTS;
        response.genSlots = GENERATOR_SLOTS;
        response.extSlots = EXTENSION_SLOTS;
        for (Equipment item : account.onShip) item.sellPrice = SELL_PRICE_PER_MODEL * item.subtype;
        for (Equipment item : account.storage) item.sellPrice = SELL_PRICE_PER_MODEL * item.subtype;
        response.onShip = account.onShip.toArray(new Equipment[0]);
        response.drones = account.drones.toArray(new Drone[0]);
        response.equip = account.storage.toArray(new Equipment[0]);
        response.hangars = account.hangars.toArray(new HangarInPacket[0]);
        response.hangarPrice = HANGAR_PRICE;
        return response;
    }

    /**
     * The equipment window's sale (EquipmentInfoPopup's sell button): the stored or mounted item
     * goes for its sell price; a drone held goes for the 0 BTC its popup shows, what it carries
     * back to the storage.
     */
    private static SellItemResponsePacket sell(Accounts.Account account, EquipMovePacket packet) {
        SellItemResponsePacket response = new SellItemResponsePacket();
        if (packet.drone != null) {
            Drone drone = account.drones.stream().filter(held -> held.type == packet.drone.type).findFirst().orElse(null);
            response.status = drone == null ? STATUS_ERROR : STATUS_SUCCESS;
            if (drone != null) {
                account.drones.remove(drone);
                if (drone.equip != null) account.storage.addAll(List.of(drone.equip));
            }
            return response;
        }
        List<Equipment> from = packet.equipment == null ? null
                : find(account.storage, packet.equipment) != null ? account.storage : account.onShip;
        Equipment held = from == null ? null : find(from, packet.equipment);
        response.status = held == null ? STATUS_ERROR : STATUS_SUCCESS;
        if (held != null) {
            from.remove(held);
            account.bitcoin += SELL_PRICE_PER_MODEL * held.subtype;
        }
        return response;
    }

    /**
     * A mounted item comes with upgrade set and goes to the storage, a stored one comes without
     * it and is mounted; replace marks the drones' tab, where the drones take the ship's place.
     */
    private static EquipMoveResponsePacket equipmentAction(Accounts.Account account, EquipActionPacket packet) {
        EquipMoveResponsePacket response = new EquipMoveResponsePacket();
        response.status = packet.equipment == null ? STATUS_ERROR
                : packet.replace ? mountOnDrone(account, packet.equipment, !packet.upgrade) : mount(account, packet.equipment, !packet.upgrade);
        return response;
    }

    /** Onto the first drone with a free slot, or off the drone that carries it. */
    private static int mountOnDrone(Accounts.Account account, Equipment item, boolean onDrone) {
        for (Drone drone : account.drones) {
            List<Equipment> carried = new ArrayList<>(drone.equip == null ? List.of() : List.of(drone.equip));
            List<Equipment> from = onDrone ? account.storage : carried;
            Equipment held = find(from, item);
            if (held == null || onDrone && carried.size() >= drone.slots) continue;
            from.remove(held);
            (onDrone ? carried : account.storage).add(held);
            drone.equip = carried.toArray(new Equipment[0]);
            return STATUS_SUCCESS;
        }
        return STATUS_ERROR;
    }

    private static int mount(Accounts.Account account, Equipment item, boolean onShip) {
        List<Equipment> from = onShip ? account.storage : account.onShip;
        List<Equipment> to = onShip ? account.onShip : account.storage;
        Equipment held = find(from, item);
        if (held == null) return STATUS_ERROR;
        if (onShip && mounted(account, item.type) >= (item.type == 1 ? LASER_SLOTS : item.type == 4 ? EXTENSION_SLOTS : GENERATOR_SLOTS)) {
            return STATUS_ERROR;
        }
        from.remove(held);
        to.add(held);
        return STATUS_SUCCESS;
    }

    /** Generators (types 2 and 3) share their slots. */
    private static int mounted(Accounts.Account account, int type) {
        int count = 0;
        for (Equipment equipment : account.onShip) {
            boolean generator = type == 2 || type == 3;
            if (equipment.type == type || generator && (equipment.type == 2 || equipment.type == 3)) count++;
        }
        return count;
    }

    private static Equipment find(List<Equipment> items, Equipment item) {
        for (Equipment held : items) {
            if (held.type == item.type && held.subtype == item.subtype) return held;
        }
        return null;
    }

    /** 1 switches to the hangar whose id is data, 2 buys a hangar with the starter ship; both cost PLT. */
    private static int hangarAction(Accounts.Account account, int actionId, Object data) {
        if (actionId == 1) {
            HangarInPacket chosen = null;
            for (HangarInPacket hangar : account.hangars) {
                if (hangar.id == (Integer) data) chosen = hangar;
            }
            if (chosen == null) return STATUS_ERROR;
            if (account.platinum < HANGAR_SWITCH_PRICE) return STATUS_NOT_ENOUGH_MONEY;
            account.platinum -= HANGAR_SWITCH_PRICE;
            for (HangarInPacket hangar : account.hangars) hangar.activated = hangar == chosen;
            account.shipModel = chosen.ship.id;
            return STATUS_SUCCESS;
        }
        if (actionId == 2) {
            if (account.platinum < HANGAR_PRICE) return STATUS_NOT_ENOUGH_MONEY;
            account.platinum -= HANGAR_PRICE;
            account.hangars.add(Accounts.hangar(account.hangars.size() + 1, Accounts.START_SHIP, false));
            return STATUS_SUCCESS;
        }
        return STATUS_ERROR;
    }

    /**
     * 0 info; 1 refine (data {resource, units}) and 2 enrich (data {slot, resource, units}), both
     * answered with the info and, when refused, a message; 3 trade info and 4 sell at the trade
     * station (data {resource, units}), answered with the trade info, as the trade window reads no
     * other answer.
     */
    private static void resourcesAction(Player player, ResourcesActionRequestPacket request) {
        Accounts.Account account = player.account;
        if (request.actionId == 3) {
            ResourcesTradeInfoResponsePacket trade = new ResourcesTradeInfoResponsePacket();
            trade.resources = resources(account);
            player.sendTCP(trade);
            return;
        }
        if (request.actionId == 4) {
            int[] sale = (int[]) request.data;
            int index = sale[0];
            int amount = sale[1];
            if (index >= 0 && index < account.resources.length && amount > 0 && amount <= account.resources[index]) {
                account.resources[index] -= amount;
                account.bitcoin += unnamed.ItemCount.getPrice(index) * amount;
            }
            ResourcesTradeInfoResponsePacket trade = new ResourcesTradeInfoResponsePacket();
            trade.resources = resources(account);
            player.sendTCP(trade);
            return;
        }
        int[] data = (int[]) request.data;
        String refused = request.actionId == 1 ? refine(account, data[0], data[1])
                : request.actionId == 2 ? enrich(account, data[0], data[1], data[2]) : null;
        if (refused != null) {
            MessageResponsePacket message = new MessageResponsePacket();
            message.msg = refused;
            player.sendTCP(message);
        }
        ResourcesInfoResponsePacket info = new ResourcesInfoResponsePacket();
        info.resources = resources(account);
        info.enriches = new ResourcesInfoResponsePacket.EnrichmentInfo[ENRICHERS.length];
        for (int i = 0; i < ENRICHERS.length; i++) {
            info.enriches[i] = new ResourcesInfoResponsePacket.EnrichmentInfo();
            info.enriches[i].type = account.enrichedWith[i];
            info.enriches[i].amount = account.enrichedUnits[i];
            info.enriches[i].possibleResources = ENRICHERS[i];
        }
        player.sendTCP(info);
    }

    /** Null when refined: the units of the resource made from its recipe's inputs. */
    private static String refine(Accounts.Account account, int index, int units) {
        if (units <= 0 || units > maxRefine(account, index)) return "Not enough resources to refine.";
        int[] recipe = RECIPES[index];
        account.resources[recipe[0]] -= recipe[1] * units;
        account.resources[recipe[2]] -= recipe[3] * units;
        account.resources[index] += units;
        return null;
    }

    /** The units of the resource that its recipe's inputs held make; 0 without a recipe. */
    private static int maxRefine(Accounts.Account account, int index) {
        int[] recipe = RECIPES[index];
        return recipe == null ? 0 : Math.min(account.resources[recipe[0]] / recipe[1], account.resources[recipe[2]] / recipe[3]);
    }

    /**
     * Null when enriched: the slot takes the units of the resource, one shot (lasers, rockets) or
     * minute (shields, speed) each; another resource than the one before replaces it.
     */
    private static String enrich(Accounts.Account account, int slot, int resource, int units) {
        if (units <= 0 || units > account.resources[resource]) return "Not enough resources to enrich.";
        if (account.enrichedWith[slot] != resource) account.enrichedUnits[slot] = 0;
        account.enrichedWith[slot] = resource;
        account.enrichedUnits[slot] += units;
        account.resources[resource] -= units;
        return null;
    }

    private static ResourceInfo[] resources(Accounts.Account account) {
        ResourceInfo[] resources = new ResourceInfo[account.resources.length];
        for (int i = 0; i < resources.length; i++) {
            resources[i] = new ResourceInfo();
            resources[i].amount = account.resources[i];
            resources[i].maxRefineAmount = maxRefine(account, i);
        }
        return resources;
    }

    /** The star missions tab and its miner, answered by {@link QuestStandIn}; a gate prepared shows on the map. */
    private void missionsAction(Player player, MissionsActionRequestPacket request) {
        int prepared = player.account.preparedMission;
        for (MissionsActionResponsePacket answer : QuestStandIn.missionsAction(player.account, request)) player.sendTCP(answer);
        if (player.account.preparedMission != prepared) sendMap(player);
    }

    /** The quests, kept and answered by {@link QuestStandIn}. */
    private static void questsAction(Player player, QuestsActionRequestPacket request) {
        QuestsActionResponsePacket response = QuestStandIn.questsAction(player.account, request);
        if (response != null) player.sendTCP(response);
    }
}
