/*
 * Immutable wrapper holding one boolean flag, set once in the constructor.
 */
package unnamed;

public class ActiveHolder {
    private final boolean active;

    public boolean isActive() {
        return active;
    }

    public ActiveHolder(boolean active) {
        this.active = active;
    }
}
