package unnamed;

/**
 * Status codes of server answers: equipment, mission and quest packets, and the faction and
 * nickname API responses. Each code has its own value.
 */
public final class ResponseStatus {
    /**
     * Only SUCCESS is 0; the codes run from 0 to 14.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    /**
     * Same value as ERROR, so a check against either one matches both.
     */
    public static final int GENERIC_ERROR = ERROR;
    public static final int NOT_ENOUGH_MONEY = 2;
    public static final int IMPOSSIBLE_UNDER_ATTACK = 3;
    public static final int ACTION_IMPOSSIBLE_IN_STAR_MISSION = 4;
    public static final int IMPOSSIBLE_IN_CLAN = 5;
    public static final int SAFE_ZONE_REQUIRED = 6;
    public static final int REPAIR_REQUIRED = 7;
    public static final int MAX_AMOUNT_REACHED = 8;
    public static final int ALREADY_ACCEPTED = 9;
    public static final int LEVEL_TOO_LOW = 10;
    public static final int NICKNAME_COOLDOWN = 11;
    public static final int NICKNAME_NOT_AVAILABLE = 12;
    public static final int MISSION_ALREADY_PREPARED = 13;
    public static final int MISSION_PREPARED = 14;

    private ResponseStatus() {
    }
}
