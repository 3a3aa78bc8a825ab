package unnamed;

import java.util.List;

/**
 * Each listener is called once per load and then dropped by the loader.
 */
public interface GroupsListener {
    /**
     * Called after completion of loading store and items data.
     *
     * @param groups the list of loaded store and items data
     */
    void onReceive(List<StoreGroup> groups);
}
