/*
 * Callback passed the new visible value after a visibility change.
 */
package unnamed;

interface VisibilityListener {
	
	void changed(boolean visible);
}
