/*
 * Immutable pair of a Kind target and an integer amount, both fixed at construction and exposed
 * through getters.
 */
package unnamed;

public class TargetEntry {
    private final Kind target;
    private final int amount;

    public Kind getTarget() {
        return target;
    }

    public int getAmount() {
        return amount;
    }

    public TargetEntry(Kind target, int amount) {
        this.target = target;
        this.amount = amount;
    }
}
