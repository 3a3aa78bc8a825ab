/*
 * FloatValue that also sets the inherited public label to the given name.
 */
package unnamed;

public class NamedFloatValue extends FloatValue {

    public NamedFloatValue(String name, Float value) {
        super(value);
        this.label = name;
    }

}
