/*
 * Pairs an integer key with an integer value and holds that key's change listeners; ValueTracker
 * calls notifyListeners before storing a new value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Entry on which you can set up a listener.
 */
class TrackedEntry extends Pair<Integer, Integer> {
	/**
	 * Created on the first addListener call, so entries without listeners hold no list.
	 */
	private ArrayList<ChangeListener3> listeners;

	TrackedEntry(Integer first, Integer second) {
		super(first, second);
	}

	final void notifyListeners(int oldValue, int newValue) {
		if (listeners == null) {
			return;
		}

		for (final ChangeListener3 listener : listeners) {
			listener.onChange(oldValue, newValue);
		}
	}

	void addListener(final ChangeListener3 listener) {
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		listeners.add(listener);
	}
}
