package unnamed;

/**
 * Shows a list of options that the user can select.
 */
public class ItemList<T> extends OptionGroup<T> {
    public ItemList() {
        // DefaultListAdapter supplies the label style used for the options.
        super(new DefaultListAdapter());
    }
}
