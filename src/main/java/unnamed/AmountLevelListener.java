/*
 * Callback told of a tracked amount's new level whenever it changes.
 */
package unnamed;

public interface AmountLevelListener {
    void onLevelChanged(AmountLevel level);
}
