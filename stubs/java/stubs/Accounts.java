package stubs;

import com.telnetia.commons.api.adrewarder.AdRewardType;
import com.telnetia.commons.api.clan.ClanListResponse.DiplomaticRelationsType;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.commons.packets.equip.Ares;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.Equipment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A stand-in for the game's servers, not the real server: the accounts, players and clans that
 * the stand-in's login server and game server share, kept in memory only (gone when it stops).
 * Every reader and writer synchronizes on the one Accounts instance.
 */
final class Accounts {
    /**
     * What a new account starts with: experience just short of level 10 (unnamed.LevelThresholds),
     * so that the first NPC destroyed shows a level-up and opens the star missions; enough BTC, PLT
     * and gold to buy one of each thing (a clan, a gun, a hangar or a ship with a hangar, a bank
     * buyout), not everything; PLT stays short of 100,000 (the review trigger of unnamed.Plt100kPromo)
     * until the first NPC destroyed.
     */
    static final long START_EXPERIENCE = 2555000;
    static final long START_BITCOIN = 500000;
    static final long START_PLATINUM = 99000;
    static final long START_GOLD = 400;
    /** Units of each resource (unnamed.ItemCount). */
    static final int START_RESOURCES = 50;
    static final int START_LASER_AMMO = 1000;
    static final int START_ROCKET_AMMO = 50;
    /** The ship model of a new account and of a bought hangar (ships/configs/ship10.json). */
    static final int START_SHIP = 10;
    static final int DRONE_SLOTS = 2;
    static final int AD_REWARDS_PER_TYPE = 5;
    /** The most the platinum bank holds. */
    static final long BANK_MAX_PLATINUM = 100000;

    private final Map<String, Account> byLogin = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<Integer, Account> byId = new LinkedHashMap<>();
    final Map<Integer, Clan> clans = new LinkedHashMap<>();
    private int nextAccountId = 1;
    private int nextClanId = 1;

    /** One player: how it signs in and everything the game server keeps about it. */
    static final class Account {
        final int id;
        /** Null while no login is tied to the account. */
        String login;
        String password;
        boolean playGames;
        boolean gameCenter;
        String token;
        /** True until the first token is handed out: the sign-in of a new account. */
        boolean neverSignedIn = true;

        /** 0 until the player chose one (1 to 3). */
        int faction;
        String nickname;
        long bitcoin = START_BITCOIN;
        long platinum = START_PLATINUM;
        long gold = START_GOLD;
        long experience = START_EXPERIENCE;
        long honor;
        long unionExperience;
        int rank = 1;
        int score;
        int destructions;
        /** Ammo held by level; index 0 unused. */
        final int[] laserAmmo = new int[7];
        final int[] rocketAmmo = new int[4];
        final int[] energyAmmo = new int[5];
        int engineLevel = 1;

        /** The ship model of the active hangar. */
        int shipModel = START_SHIP;
        /** The active ship configuration, 1 or 2. */
        int config = 1;
        final List<Equipment> onShip = new ArrayList<>();
        final List<Equipment> storage = new ArrayList<>();
        final List<HangarInPacket> hangars = new ArrayList<>();
        /** Resources held, indexed as unnamed.ItemCount numbers them. */
        final int[] resources = new int[unnamed.ItemCount.COUNT];
        /** By enrichment slot (unnamed.BoostType), the resource enriching it (0 for none) and its units. */
        final int[] enrichedWith = new int[4];
        final int[] enrichedUnits = new int[4];
        final List<Drone> drones = new ArrayList<>();

        /** The map the ship is on (GameStandIn numbers the maps). */
        int mapId;
        /** Position and the point flown to, in world units; NaN until placed on its home map. */
        float x = Float.NaN;
        float y;
        float destX;
        float destY;
        int targetId;
        boolean attacking;
        int selectedRocket = 1;
        boolean rocketAutoFire;
        int selectedLaser = 1;
        int hull = GameStandIn.HULL_POINTS;
        int shield = GameStandIn.SHIELD_POINTS;
        /** Set when hull reached 0, until repaired (an NPC: until it comes back). */
        boolean destroyed;
        /** Set when the player must be sent its map again (its faction changed). */
        boolean mapChanged;

        int clanId;
        /** The clan the player asked to join, 0 for none. */
        int pendingClanId;
        /** 0 for none. */
        int squadId;
        /** The squads that invited the player, by squad id, with who sent each invitation. */
        final Map<Integer, String> squadInvites = new LinkedHashMap<>();

        boolean cPanelViewed;
        boolean tutorialPopupViewed;
        int prioritizedQuest;
        /** Accepted quests by id with each condition's count (QuestStandIn), and the completed ones. */
        final Map<Integer, int[]> quests = new LinkedHashMap<>();
        final Set<Integer> questsDone = new LinkedHashSet<>();
        /** The accepted quests and their progress as last sent; null sends them again. */
        Object[][] sentQuests;
        String sentProgress;
        /** Star missions: jump parameters gathered by mission, miner tickets, the prepared gate. */
        final Map<Integer, Integer> missionParameters = new HashMap<>();
        int minerTickets;
        int preparedMission;
        int missionLives;
        final Map<String, String> equipmentSettings = new HashMap<>();
        final Map<AdRewardType, Integer> adRewardsLeft = new EnumMap<>(AdRewardType.class);
        long bankPlatinum;
        /** When the premium bought in the store ends, 0 for none. */
        long premiumUntil;
        /** When the store's free pack was last claimed, 0 for never. */
        long freePackClaimed;
        final long created = System.currentTimeMillis();

        Account(int id) {
            this.id = id;
            laserAmmo[1] = START_LASER_AMMO;
            rocketAmmo[1] = START_ROCKET_AMMO;
            Arrays.fill(resources, START_RESOURCES);
            onShip.add(new Equipment(1, 1));
            onShip.add(new Equipment(2, 1));
            onShip.add(new Equipment(3, 1));
            // The automatic compressor (unnamed.AutomaticCompressorKind), whose settings the
            // equipment window opens while it is mounted.
            onShip.add(new Equipment(4, 7));
            drones.add(new Ares());
            drones.get(0).slots = DRONE_SLOTS;
            hangars.add(hangar(1, START_SHIP, true));
            for (AdRewardType type : AdRewardType.values()) {
                adRewardsLeft.put(type, AD_REWARDS_PER_TYPE);
            }
        }

        int level() {
            return unnamed.LevelThresholds.levelForValue(experience);
        }

        /** Credits platinum the player earned, and puts half as much again into the bank, up to its maximum. */
        void earnPlatinum(long amount) {
            platinum += amount;
            bankPlatinum = Math.min(BANK_MAX_PLATINUM, bankPlatinum + amount / 2);
        }
    }

    /** A clan, with its members and the players asking to join, by account id. */
    static final class Clan {
        final int id;
        String tag;
        String name;
        String description = "";
        int leaderId;
        final String created = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> requests = new LinkedHashSet<>();
        /** Relations in force with other clans, by clan id. */
        final Map<Integer, DiplomaticRelationsType> relations = new HashMap<>();
        /** Offers this clan made to other clans and not yet answered, by clan id. */
        final Map<Integer, DiplomaticRelationsType> offers = new HashMap<>();

        Clan(int id) {
            this.id = id;
        }
    }

    static HangarInPacket hangar(int id, int shipModel, boolean activated) {
        HangarInPacket hangar = new HangarInPacket();
        hangar.id = id;
        hangar.activated = activated;
        hangar.ship = new HangarInPacket.Ship();
        hangar.ship.id = shipModel;
        return hangar;
    }

    /** Null when the login is taken. */
    Account register(String login, String password) {
        if (byLogin.containsKey(login)) return null;
        Account account = new Account(nextAccountId++);
        account.login = login;
        account.password = password;
        account.nickname = login;
        byLogin.put(login, account);
        byId.put(account.id, account);
        return account;
    }

    /** Null when the login is unknown or the password wrong. */
    Account signIn(String login, String password) {
        Account account = byLogin.get(login);
        if (account == null || !account.password.equals(password)) return null;
        return account;
    }

    /** Hands the account a new token; the one it had stops working. */
    String issueToken(Account account) {
        if (account.token != null) byToken.remove(account.token);
        account.token = UUID.randomUUID().toString();
        byToken.put(account.token, account);
        return account.token;
    }

    Account byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    Account byId(int id) {
        return byId.get(id);
    }

    boolean loginTaken(String login) {
        return byLogin.containsKey(login);
    }

    void tieLogin(Account account, String login, String password) {
        account.login = login;
        account.password = password;
        byLogin.put(login, account);
    }

    void untieLogin(Account account) {
        byLogin.remove(account.login);
        account.login = null;
        account.password = null;
    }

    Account byNickname(String nickname) {
        for (Account account : byId.values()) {
            if (nickname.equalsIgnoreCase(account.nickname)) return account;
        }
        return null;
    }

    Iterable<Account> all() {
        return byId.values();
    }

    Clan createClan(Account leader, String tag, String name) {
        Clan clan = new Clan(nextClanId++);
        clan.tag = tag;
        clan.name = name;
        clan.leaderId = leader.id;
        clan.members.add(leader.id);
        clans.put(clan.id, clan);
        leader.clanId = clan.id;
        leader.pendingClanId = 0;
        return clan;
    }

    void closeClan(Clan clan) {
        for (int memberId : clan.members) byId.get(memberId).clanId = 0;
        for (int requestId : clan.requests) byId.get(requestId).pendingClanId = 0;
        for (Clan other : clans.values()) {
            other.relations.remove(clan.id);
            other.offers.remove(clan.id);
        }
        clans.remove(clan.id);
    }

    Clan clanByTagOrName(String tag, String name) {
        for (Clan clan : clans.values()) {
            if (clan.tag.equalsIgnoreCase(tag) || clan.name.equalsIgnoreCase(name)) return clan;
        }
        return null;
    }

    /** The sum of its members' scores. */
    long clanScore(Clan clan) {
        long score = 0;
        for (int memberId : clan.members) score += byId.get(memberId).score;
        return score;
    }

    String clanTag(Account account) {
        Clan clan = clans.get(account.clanId);
        return clan == null ? "" : clan.tag;
    }
}
