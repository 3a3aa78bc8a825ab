/*
 * Settings for an interactive widget that hold an observable boolean and set index to 1.
 */
package unnamed;

public class DialSettings extends InteractiveWidget {
	public BooleanValue settings = new BooleanValue();
	public DialSettings() {
		index = 1;
	}
}
