/*
 * Graphics quality levels ranked 1 to 5, compared by QualityGate. fromString matches constant
 * names ignoring case; unknown or null text yields HIGHEST.
 */
package unnamed;

public enum Quality {
    LOWEST(1),
    LOW(2),
    NORMAL(3),
    HIGH(4),
    HIGHEST(5);

    private final int value;

    Quality(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static Quality fromString(String text) {
        for (Quality g : Quality.values()) {
            if (g.toString().equalsIgnoreCase(text)) {
                return g;
            }
        }
        return Quality.HIGHEST;
    }
}
