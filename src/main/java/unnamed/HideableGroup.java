/*
 * A group that starts hidden, with show and hide toggling its visibility.
 */
package unnamed;

public class HideableGroup extends DebugGroup {
	public HideableGroup() {
		setVisible(false);
	}

	public void show() {
		setVisible(true);
	}
	
	public void hide() {
		setVisible(false);
	}
}
