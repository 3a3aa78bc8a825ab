/*
 * Message carrying one 2D position, set into its own Vector2 at construction.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class PositionMessage extends Message {
	public Vector2 position = new Vector2();
	
	public PositionMessage (float x, float y) {
		position.set(x,y);
	}
}
