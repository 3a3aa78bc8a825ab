/*
 * Immutable wrapper holding one boolean flag, set in the constructor.
 */
package unnamed;

public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
