package unnamed;

/**
 * Platform storage handed in through Dependencies; the settings themselves live in PrefsStore.
 */
public interface DataStore {
}
