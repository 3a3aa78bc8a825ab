/*
 * Immutable holder for a single name string, set in the constructor.
 */
package unnamed;

public class NamedValue {

    private final String name;

    public String getName() {
        return name;
    }

    public NamedValue(String name) {
        this.name = name;
    }
}
