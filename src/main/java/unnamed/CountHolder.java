/*
 * Immutable wrapper holding one integer count, set in the constructor.
 */
package unnamed;

public class CountHolder {
    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
