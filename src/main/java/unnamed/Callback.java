/*
 * Parameterless hook that CountdownWidget2 collects and RunCallbacksAction invokes once the
 * countdown has expired.
 */
package unnamed;

 @FunctionalInterface
 interface Callback {
	void invoke();
}
