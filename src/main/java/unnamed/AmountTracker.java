/*
 * Keeps an amount per integer key and reports the level of the selected key's amount to listeners,
 * but only when that level differs from the last one reported. Both select and setAmount end in
 * refresh, which maps the selected amount to a level using limits at 33% and 66% of the capacity.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

public class AmountTracker {

    private final Map<Integer, Integer> values = new HashMap<>();
    private final Array<AmountLevelListener> listeners = new Array<>();

    private final int mediumLimit;
    private final int enoughLimit;
    private final int capacity;

    private Integer currentKey = 0;
    /**
     * Null until the first refresh, so the first refresh always notifies.
     */
    private AmountLevel currentLevel;

    /**
     * @param capacity amount above which the level is LOT
     */
    AmountTracker(int capacity) {
        // Truncated to int; for example, capacity 1000 gives limits 330 and 660.
        this.mediumLimit = (int) (capacity * 0.33);
        this.enoughLimit = (int) (capacity * 0.66);
        this.capacity = capacity;
    }

    private void refresh() {
        // A key never set reads as 0, so selecting it reports EMPTY.
        if (!values.containsKey(currentKey)) {
            values.put(currentKey, 0);
        }

        int amount = values.get(currentKey);
        AmountLevel newLevel = levelFor(amount);
        updateLevel(newLevel);
    }

    void select(Integer key) {
        currentKey = key;
        refresh();
    }

    private AmountLevel levelFor(Integer value) {
        // Limits are strict: with capacity 1000, 1001 is LOT, 661 ENOUGH, 660 MEDIUM, 1 FEW, and 0
        // or below EMPTY.
        return value > capacity ? AmountLevel.LOT
                : value > enoughLimit ? AmountLevel.ENOUGH
                : value > mediumLimit ? AmountLevel.MEDIUM : value > 0 ? AmountLevel.FEW
                : AmountLevel.EMPTY;
    }

    void setAmount(int key, int amount) {
        // Setting a key other than the selected one still refreshes, but the level comes from the
        // selected key, so it stays the same.
        values.put(key, amount);
        refresh();
    }

    private void updateLevel(AmountLevel level) {
        if (currentLevel != level) {
            // level changed
            currentLevel = level;

            notifyListeners(currentLevel);
        }
    }

    private void notifyListeners(AmountLevel amountLevel) {
        int size = listeners.size;
        for (int i = 0; i < size; i++) {
            AmountLevelListener listener = listeners.get(i);
            listener.onLevelChanged(amountLevel);
        }
    }

    public void addListener(AmountLevelListener listener) {
        listeners.add(listener);
    }
}
