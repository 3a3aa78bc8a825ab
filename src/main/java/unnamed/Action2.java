/*
 * A callback contract with one method that takes nothing and returns nothing.
 */
package unnamed;

public interface Action2 {
	void run();
}
