/*
 * Single-method hook; implementations do their work in perform.
 */
package unnamed;

public interface Trigger {
	public void perform();
}
