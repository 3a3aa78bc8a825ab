/*
 * Holds public static tuning values and a threshold table, and maps an accumulated amount to a
 * level.
 */
package unnamed;

public class LevelThresholds {

    public static int modeA = 1;
    public static int modeB = 2;
    public static int modeC = 1;
    public static int modeD = 2;

    /**
     * Index i is the lower bound for level i; index 0 holds -1 and is never reached, because
     * levelForValue starts at level 1.
     */
    public static final long[] levelThresholds = {
        -1,
        0,
        10000,
        20000,
        40000,
        80000,
        160000,
        320000,
        640000,
        1280000,
        2560000,
        5120000,
        10240000,
        20480000,
        40960000,
        80192000,
        160384000,
        320768000,
        641536000,
        1283072000,
        2566144000L,
        5132288000L,
        10264576000L,
        20529152000L,
        41058304000L
    };

    public static int bitsShort = 4;
    public static int bitsMedium = 16;
    public static int bitsLong = 32;
    public static int bitsShortB = 4;
    public static int bitsLongB = 32;

    public static String base62Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    public static String nameChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789,. -";

    public static int levelForValue(long value) {
        int level = 1;

        // A level is reached only when the value is strictly greater than its threshold: 10000
        // stays at level 1, 10001 gives level 2, and zero or negative values give 1. The result is
        // capped at length - 1, which is level 24.
        while (level + 1 < levelThresholds.length && value > levelThresholds[level + 1]) {
            level++;
        }

        return level;
    }

}
