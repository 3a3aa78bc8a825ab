/*
 * BooleanValue that also sets the inherited public label to the given name.
 */
package unnamed;

public class NamedBooleanValue extends BooleanValue {

    public NamedBooleanValue(String name, Boolean val) {
        super(val);
        this.label = name;
    }
}
