package unnamed;

/**
 * The desktop's DataStore: everything is kept in the libGDX preferences of PrefsStore.
 */
public class DefaultDataStore implements DataStore {
}
