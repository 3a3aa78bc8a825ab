package unnamed;

/**
 * Ids of the server's game events ({@link com.telnetia.commons.packets.GameEvent#id}). WorldScreen
 * handles the events that arrive alone, GameEventHandler those inside a game state packet; the
 * comment on each id tells what its data holds.
 */
public final class GameEventIds {
    /** The player's ship exploded; no data. */
    public static final int PLAYER_EXPLODED = 1;
    /** The player's ship is back in play; no data. */
    public static final int PLAYER_REVIVED = 2;
    /** A teleport jump starts; no data. */
    public static final int TELEPORTATION = 3;
    /** The jump was refused because the ship is under attack; no data. */
    public static final int TELEPORTATION_UNDER_ATTACK = 4;
    /** The jump was refused by level; data is the level required. */
    public static final int TELEPORTATION_NOT_ALLOWED = 5;
    /** The ship entered the radiation zone at the map's edge; no data. */
    public static final int RADIATION_ENTER = 6;
    /** The ship left the radiation zone; no data. */
    public static final int RADIATION_LEAVE = 7;
    /** A chat message; data is its JSON. */
    public static final int CHAT_MESSAGE = 8;
    /** A server announcement; data is its text. */
    public static final int ANNOUNCEMENT = 9;
    /** An attack on the player began; data is the attacker's name. */
    public static final int ATTACK_STARTED = 10;
    /** The status panel must be refreshed; no data. */
    public static final int STATUS_REFRESH = 11;
    /** The player must choose a nickname; no data. */
    public static final int NICKNAME = 12;
    /** The player destroyed a ship; data is its name. */
    public static final int SHIP_DESTROYED = 13;
    /** The player cannot attack that target; data is the reason. */
    public static final int CANNOT_ATTACK = 14;
    /** The selected ammo ran out; no data. */
    public static final int NO_AMMO = 15;
    /** A map event started; data is the event id as an Integer. */
    public static final int EVENT_ACTIVATED = 16;
    /** A map event ended; data is the event id as an Integer. */
    public static final int EVENT_DEACTIVATED = 17;
    /** An extension changed; data is its ExtensionState. */
    public static final int EXTENSION_STATE = 18;
    /** The player's heavy shot was fired; no data. */
    public static final int SHOT = 19;
    /** An attack between two ships; data is {attacker id, attacked id, attack type, crit flag}. */
    public static final int ATTACK = 20;
    /** The quest list; data is Object[][]. */
    public static final int QUEST_LIST = 21;
    /** Quest progress; data is its JSON string. */
    public static final int QUEST_PROGRESS = 22;

    /**
     * Constants only; never instantiated. The values are the server's numbers for its events, so
     * an id can change only together with the server, and a new event needs a number not used
     * above.
     */
    private GameEventIds() {
    }
}
