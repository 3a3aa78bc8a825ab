/*
 * Boost categories, each with the integer code that the enrichment confirmation sends.
 */
package unnamed;

enum BoostType {
    LASERS(0),
    ROCKETS(1),
    SHIELDS(2),
    ACCELERATORS(3);

    private final int value;

    BoostType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
