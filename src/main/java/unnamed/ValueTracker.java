package unnamed;

import com.badlogic.gdx.utils.Array;

/**
 * Handle changed value inner state.
 */
public class ValueTracker {

	/**
	 * Created lazily by the first addListener or updateValue.
	 */
	private Array<TrackedEntry> entries;

	/**
	 * Add change listener.
	 * @param key               key.
	 * @param changedListener   change listener.
	 */
	public void addListener(final int key, final ChangeListener3 changedListener) {
		if (entries == null) {
			entries = new Array<>();
		}

		TrackedEntry entry = findEntry(key);

		if (entry == null) {
			// Listening to an unseen key stores 0, so a later update to 0 notifies nobody, while
			// any other value notifies with old value 0.
			entry = new TrackedEntry(key, 0);
			entries.add(entry);
		}

		entry.addListener(changedListener);
	}

	/**
	 * Update value.
	 *
	 * @param key   key identifier.
	 * @param value value.
	 */
	public void updateValue(final int key, final int value) {
		if (entries == null) {
			entries = new Array<>();
		}

		TrackedEntry entry = findEntry(key);

		// The first update of an unseen key stores the value without notifying anyone.
		if (entry == null) {
			// add new entry
			TrackedEntry newEntry = new TrackedEntry(key, value);
			entries.add(newEntry);
		} else {
			// only if previous value differ from the new one
			if (entry.getSecond() != value) {
				// notify listeners before storing the new value
				entry.notifyListeners(entry.getSecond(), value);
				entry.setSecond(value);
			}
		}
	}

	private TrackedEntry findEntry(final int key) {
		for (TrackedEntry next : entries) {
			if (next.getFirst() == key) {
				return next;
			}
		}
		return null;
	}
}
