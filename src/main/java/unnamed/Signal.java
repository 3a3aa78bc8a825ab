package unnamed;

/**
 * Observable text value, labelled with the key it is stored under.
 */
public class Signal extends ObservableValue<String> {
}
