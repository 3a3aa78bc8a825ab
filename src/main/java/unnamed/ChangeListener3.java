package unnamed;

/**
 * Listen event.
 */
public interface ChangeListener3 {

	/**
	 * Invoke on changed event.
	 *
	 * @param oldValue old value.
	 * @param newValue new value.
	 */
	void onChange(Integer oldValue, Integer newValue);
}
